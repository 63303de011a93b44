/*
 * Lists combo item descriptions in a RecyclerView, where the last position gets the see-all view
 * type and every other position a description row. Both types inflate the same row layout and bind
 * through ComboItemDescriptionViewHolder with the shared listener. Only description rows make
 * their bottom separator visible, and the configured left and right paddings are applied when each
 * holder is created.
 */
package com.quanerex.android.rcm.components.carousel.mvp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.rcm.LayoutIds;
import com.quanerex.android.rcm.components.carousel.mvp.holders.ComboItemDescriptionViewHolder;
import com.quanerex.android.rcm.components.carousel.mvp.views.CarouselViewMarker;
import com.quanerex.android.rcm.components.carrousel.Card;

import java.util.ArrayList;
import java.util.List;

public class ComboDescriptionAdapter extends RecyclerView.Adapter {

    /**
     * Codes returned by getItemViewType; they must stay distinct so the two row kinds keep
     * separate holder pools.
     */
    private final int VIEW_TYPE_DESCRIPTION_ROW = 1;
    private final int VIEW_TYPE_SEE_ALL_ITEMS = 0;

    public final CarouselViewMarker listener;
    /**
     * Starts empty and is read on every call, so changes must be followed by the usual adapter
     * notifications to show up.
     */
    public List<Card> items = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder, so a change affects holders created afterwards but not
     * existing ones.
     */
    public int leftPadding;
    public int rightPadding;

    public ComboDescriptionAdapter(
            CarouselViewMarker listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int pos) {
        // For three items, position 2 is the see-all row and positions 0 and 1 are description
        // rows; with an empty list the last index is -1 and no position is ever asked for.
        int lastItemNumber = this.items.size() - 1;
        if (pos == lastItemNumber) {
            return VIEW_TYPE_SEE_ALL_ITEMS;
        } else {
            return VIEW_TYPE_DESCRIPTION_ROW;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ComboItemDescriptionViewHolder viewHolder;
        View view;
        switch (viewType) {
            // The see-all row leaves the separator as the layout defines it, since only
            // description rows set it visible.
            case VIEW_TYPE_SEE_ALL_ITEMS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.rcm_combo_item_description_row, parent, false);
                viewHolder = new ComboItemDescriptionViewHolder(view, listener);
                break;
            case VIEW_TYPE_DESCRIPTION_ROW:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.rcm_combo_item_description_row, parent, false);
                viewHolder = new ComboItemDescriptionViewHolder(view, listener);
                viewHolder.bottomSeparator.setVisibility(View.VISIBLE);
                break;
            default:
                throw new RuntimeException(viewType + " is an Unknown view type");
        }
        // Left padding goes on the content container while keeping its other sides; right padding
        // goes on the whole item view, whose top and bottom padding are forced to 0.
        int leftPadding = this.leftPadding;
        int rightPadding = this.rightPadding;
        viewHolder.contentContainer.setPadding(
                leftPadding,
                viewHolder.contentContainer.getPaddingTop(),
                viewHolder.contentContainer.getPaddingRight(),
                viewHolder.contentContainer.getPaddingBottom()
        );
        viewHolder.itemView.setPadding(
                viewHolder.itemView.getPaddingLeft(),
                0,
                rightPadding,
                0
        );
        return viewHolder;
    }

    /**
     * Binds the item at the position whatever its view type, so the see-all row also shows the
     * last item's data.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ComboItemDescriptionViewHolder) holder).bind(items.get(position));
    }
}
