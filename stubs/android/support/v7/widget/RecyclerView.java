// Stand-in for the support library's RecyclerView: a vertical list that makes and binds a row per
// item of its adapter a; changes take effect on the list's next pass, posted to the main looper.
package android.support.v7.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private a<?> adapter;
    private final Runnable pass = new Runnable() {
        @Override
        public void run() {
            removeAllViews();
            adapter.bindRows(RecyclerView.this);
        }
    };

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(a<?> adapter) {
        this.adapter = adapter;
        adapter.list = this;
        pass.run();
    }

    public static abstract class a<V extends w> {
        private RecyclerView list;

        public abstract int a();

        public abstract void a(V holder, int position);

        public abstract V b(ViewGroup parent, int viewType);

        public void e() {
            if (list != null) new Handler(Looper.getMainLooper()).post(list.pass);
        }

        public void c(int position) {
            e();
        }

        private void bindRows(RecyclerView parent) {
            for (int position = 0; position < a(); position++) {
                V holder = b(parent, 0);
                holder.position = position;
                a(holder, position);
                parent.addView(holder.itemView);
            }
        }
    }

    public static abstract class w {
        final View itemView;
        int position;

        public w(View itemView) {
            this.itemView = itemView;
        }

        public int e() {
            return position;
        }
    }
}
