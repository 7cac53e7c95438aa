package com.mancj.materialsearchbar.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public abstract class b<S, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements Filterable {

    protected List<S> a_5 = new ArrayList<>();
    protected List<S> b_4 = new ArrayList<>();
    /**
     * Cap used by a(S). A value of 0 or below makes a(S) ignore every new entry.
     */
    protected int c = 5;
    private LayoutInflater d;

    public b(LayoutInflater inflater) {
        this.d = inflater;
    }

    @Override
    public int getItemCount() {
        return a_5.size();
    }

    public void a(int index, S suggestion) {

        if (suggestion == null) return;
        if (a_5.contains(suggestion)) {
            notifyItemRemoved(index);
            a_5.remove(suggestion);
            // b_4 becomes the same list object as a_5, not a copy.
            b_4 = a_5;
        }
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        a(a_5.get(position), holder, position);
    }

    /**
     * Adds to the front. An entry already present moves to the front rather than appearing twice.
     * With c = 5 and [A,B,C,D,E], adding F drops E and gives [F,A,B,C,D].
     */
    public void a(S suggestion) {

        if (c <= 0) return;
        if (suggestion == null) return;

        if (!a_5.contains(suggestion)) {
            if (a_5.size() >= c) {
                a_5.remove(c - 1);
            }
        } else {
            a_5.remove(suggestion);
        }
        a_5.add(0, suggestion);
        b_4 = a_5;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter () {
        return null;
    }

    public abstract void a(S item, V holder, int index);

    public void a(List<S> suggestions) {
        // Both fields now point to the caller's list, so changes through either field show up in
        // that list.
        this.a_5 = suggestions;
        this.b_4 = suggestions;
        notifyDataSetChanged();
    }

    /**
     * Per-item value; {@link #g()} multiplies it by the item count.
     */
    public abstract int b();


    public List<S> c() {
        return a_5;
    }

    public void d(int maxSuggestions) {
        this.c = maxSuggestions;
    }

    protected LayoutInflater f() {
        return d;
    }

    /**
     * @return {@link #getItemCount()} * {@link #b()}
     */
    public int g() {
        return getItemCount() * b();
    }

    public interface a {
        void a(int position, View v);

        void b(int position, View v);
    }
}
