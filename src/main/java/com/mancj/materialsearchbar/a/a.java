package com.mancj.materialsearchbar.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mancj.materialsearchbar.R;

/**
 * Adapter for recent search entries. Row taps and delete taps go to the listener set by a(b.a).
 */
public class a extends b<String, a.a_2> {

    private b.a d;

    public a(LayoutInflater inflater) {
        super(inflater);
    }

    // Create new views (invoked by the layout manager)
    public a_2 a(ViewGroup parent, int viewType) {
        View itemLayoutView = f().inflate(R.layout.item_last_request, parent, false);
        return new a_2(itemLayoutView);
    }

    public void a(b.a listener) {
        this.d = listener;
    }

    @Override
    public void a(String item, a_2 holder, int index) {
        // Reads c() at index instead of using item; the base class passes the same element.
        holder.o.setText(c().get(index));
    }

    @Override
    public int b() {
        // Per-item value. g() returns 50 times the count, so 3 entries give 150.
        return 50;
    }

    @Override
    public a_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    class a_2 extends RecyclerView.ViewHolder {

        private TextView o;
        private ImageView p;

        public a_2(View itemView) {
            super(itemView);
            o = (TextView) itemView.findViewById(R.id.text);
            p = (ImageView) itemView.findViewById(R.id.iv_delete);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the tag holds the entry currently shown
                    // in that row.
                    v.setTag(com.mancj.materialsearchbar.a.a.this.c().get(a_2.this.getAdapterPosition()));
                    // A listener must be set through a(b.a) before any tap reaches here.
                    com.mancj.materialsearchbar.a.a.this.d.a(a_2.this.getAdapterPosition(), v);
                }
            });
            p.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(com.mancj.materialsearchbar.a.a.this.c().get(a_2.this.getAdapterPosition()));
                    com.mancj.materialsearchbar.a.a.this.d.b(a_2.this.getAdapterPosition(), v);
                }
            });
        }
    }

}
