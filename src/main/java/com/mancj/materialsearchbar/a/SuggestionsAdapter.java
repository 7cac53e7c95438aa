package com.mancj.materialsearchbar.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

/**
 * suggestions is the list shown, since getItemCount and onBindViewHolder read it. Every change
 * below leaves allSuggestions as the same list.
 */
public abstract class SuggestionsAdapter<S, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements Filterable {

    protected List<S> suggestions = new ArrayList<>();
    protected List<S> allSuggestions = new ArrayList<>();
    /**
     * Cap used by addSuggestion. A value of 0 or below makes it ignore every new entry.
     */
    protected int maxSuggestionsCount = 5;
    private LayoutInflater inflater;

    public SuggestionsAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public void deleteSuggestion(int index, S suggestion) {

        // A null or absent entry changes nothing and notifies nothing.
        if (suggestion == null) return;
        if (suggestions.contains(suggestion)) {
            // index must be the entry's current position. The list removes by value, while the
            // RecyclerView is told only the index.
            notifyItemRemoved(index);
            suggestions.remove(suggestion);
            // allSuggestions becomes the same list object as suggestions, not a copy.
            allSuggestions = suggestions;
        }
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        onBindSuggestionHolder(suggestions.get(position), holder, position);
    }

    /**
     * Adds to the front. An entry already present moves to the front rather than appearing twice.
     * With maxSuggestionsCount = 5 and [A,B,C,D,E], adding F drops E and gives [F,A,B,C,D].
     */
    public void addSuggestion(S suggestion) {

        if (maxSuggestionsCount <= 0) return;
        if (suggestion == null) return;

        if (!suggestions.contains(suggestion)) {
            if (suggestions.size() >= maxSuggestionsCount) {
                // Drops the entry at index maxSuggestionsCount - 1, the oldest when the list is
                // full: with a cap of 5, index 4.
                suggestions.remove(maxSuggestionsCount - 1);
            }
        } else {
            // S erases to Object, so this calls remove(Object) and matches by equals, even when S
            // is Integer.
            suggestions.remove(suggestion);
        }
        suggestions.add(0, suggestion);
        allSuggestions = suggestions;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter () {
        return null;
    }

    public abstract void onBindSuggestionHolder(S item, V holder, int index);

    public void setSuggestions(List<S> suggestions) {
        // Both fields now point to the caller's list, so changes through either field show up in
        // that list.
        this.suggestions = suggestions;
        this.allSuggestions = suggestions;
        notifyDataSetChanged();
    }

    /**
     * Per-item value; {@link #getListHeight()} multiplies it by the item count.
     */
    public abstract int getSingleViewHeight();


    /**
     * Returns the live list. Changes made through it are not notified to the RecyclerView.
     */
    public List<S> getSuggestions() {
        return suggestions;
    }

    /**
     * Applies from the next addSuggestion on; entries already held are not trimmed.
     */
    public void setMaxSuggestionsCount(int maxSuggestions) {
        this.maxSuggestionsCount = maxSuggestions;
    }

    protected LayoutInflater getLayoutInflater() {
        return inflater;
    }

    /**
     * @return {@link #getItemCount()} * {@link #getSingleViewHeight()}
     */
    public int getListHeight() {
        return getItemCount() * getSingleViewHeight();
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position, View v);

        void onItemDelete(int position, View v);
    }
}
