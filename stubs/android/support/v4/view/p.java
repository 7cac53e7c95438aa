// Stand-in for the support library's PagerAdapter (shortened name p).
package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class p {

    public abstract int b();

    public abstract Object a(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean a(View view, Object object);

    /** A page's position: -1 leaves it unchanged, -2 means it is gone. */
    public int a(Object object) {
        return -1;
    }

    public CharSequence c(int position) {
        return null;
    }

    public Parcelable a() {
        return null;
    }

    public void a(Parcelable state, ClassLoader loader) {
    }
}
