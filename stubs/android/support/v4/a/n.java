// Stand-in for the support library's FragmentManager (shortened name n): holds the activity's
// android.app.FragmentManager for r.
package android.support.v4.a;

import android.app.FragmentManager;

public class n {
    final FragmentManager a;

    public n(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }
}
