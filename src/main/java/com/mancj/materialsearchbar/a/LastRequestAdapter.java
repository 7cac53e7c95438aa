package com.mancj.materialsearchbar.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mancj.materialsearchbar.R;

/**
 * Adapter for recent search entries. Row taps and delete taps go to the listener set by
 * setListener.
 */
public class LastRequestAdapter extends SuggestionsAdapter<String, LastRequestAdapter.SuggestionHolder> {

    private OnItemViewClickListener listener;

    public LastRequestAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public SuggestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row layout's own size attributes apply.
        View itemLayoutView = getLayoutInflater().inflate(R.layout.item_last_request, parent, false);
        return new SuggestionHolder(itemLayoutView);
    }

    public void setListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindSuggestionHolder(String item, SuggestionHolder holder, int index) {
        // Reads getSuggestions() at index instead of using item; the base class passes the same
        // element.
        holder.text.setText(getSuggestions().get(index));
    }

    @Override
    public int getSingleViewHeight() {
        // Per-item value. getListHeight() returns 50 times the count, so 3 entries give 150.
        return 50;
    }

    /**
     * Not static: the click handlers read the enclosing adapter's suggestions and listener.
     */
    class SuggestionHolder extends RecyclerView.ViewHolder {

        private TextView text;
        private ImageView iv_delete;

        public SuggestionHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the tag holds the entry currently shown
                    // in that row.
                    v.setTag(getSuggestions().get(getAdapterPosition()));
                    // A listener must be set through setListener before any tap reaches here.
                    listener.onItemClick(getAdapterPosition(), v);
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A delete tap removes nothing here. The listener decides, for example by
                    // calling deleteSuggestion with the tag.
                    v.setTag(getSuggestions().get(getAdapterPosition()));
                    listener.onItemDelete(getAdapterPosition(), v);
                }
            });
        }
    }

}
