// Stand-in for the support library's FragmentPagerAdapter (shortened name r): a page is a fragment,
// added to the pager's container through n, detached when dropped and attached again when remade.
package android.support.v4.a;

import android.app.FragmentTransaction;
import android.support.v4.view.p;
import android.view.View;
import android.view.ViewGroup;

public abstract class r extends p {
    private final n fragmentManager;

    public r(n fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract i a(int position);

    @Override
    public Object a(ViewGroup container, int position) {
        i fragment = a(position);
        FragmentTransaction transaction = fragmentManager.a.beginTransaction();
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.add(container.getId(), fragment);
        }
        transaction.commit();
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        fragmentManager.a.beginTransaction().detach((i) object).commit();
    }

    @Override
    public boolean a(View view, Object object) {
        return ((i) object).r() == view;
    }
}
