// Stand-in for the support library's CustomTabsIntent (shortened name a) and its builder a_2: an
// ACTION_VIEW intent carrying the custom tabs protocol's extras.
package android.support.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class a {
    public final Intent a;

    a(Intent intent) {
        this.a = intent;
    }

    public void a(Context context, Uri url) {
        a.setData(url);
        context.startActivity(a);
    }

    public static final class a_2 {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public a_2 a(int color) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        public a a() {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            return new a(intent);
        }
    }
}
