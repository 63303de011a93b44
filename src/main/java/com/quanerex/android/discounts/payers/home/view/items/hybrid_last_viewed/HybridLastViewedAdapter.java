/*
 * Feeds the horizontal card list of the last-viewed section. Each position inflates a card
 * container, and binding shows either the row content or a fallback child, depending on the
 * model's validity. The public items list is owned by HybridLastViewedView, which refills it and
 * dispatches DiffUtil updates. The tap listener is pushed into each card on every bind.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_last_viewed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row.HybridRowModel;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.view.items.hybrid_last_viewed.card.HybridLastViewedCardView;
import com.quanerex.android.instore_ui_components.core.row.RowView;

import java.util.ArrayList;

public class HybridLastViewedAdapter extends RecyclerView.Adapter<HybridLastViewedAdapter.ViewHolder> {

    /**
     * Read by position in bind. Anything that changes it must then notify the adapter, or the
     * displayed rows drift out of step with the list.
     */
    public final ArrayList<HybridRowModel> items = new ArrayList<>();
    // TAPS
    public TapListener tapListener;
    /**
     * ViewHolder implementation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final HybridLastViewedCardView cardView;

        public ViewHolder(View V) {
            super(V);
            cardView = (HybridLastViewedCardView) V.findViewById(PayersViewIds.discounts_payers_list_last_viewed_card_view);
        }

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final ViewHolder holder, final int position) {
        // Set before the validity check, so a recycled card always drops the listener from its
        // previous position.
        holder.cardView.setTapListener(tapListener);
        final HybridRowModel item = (HybridRowModel) items.get(position);
        final HybridLastViewedCardView cardView = holder.cardView;
        // A null or invalid model shows child 1 and leaves the row unbound. A valid model shows
        // child 0 and stores its tracking on the card for tap reporting. The card is also
        // registered as the row's click callback, so deeplinks route through
        // HybridLastViewedCardView.onDeeplink.
        if (item != null && item.isValid()) {
            cardView.setDisplayedChild(0);
            cardView.tracking = item.getTracking();
            final RowView rowView = cardView.rowView;
            rowView.setOnClickCallback(cardView);
            rowView.bindCard(item);
        } else {
            cardView.setDisplayedChild(1);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Passing the parent with false gives the card layout params from the parent while leaving
        // attachment to RecyclerView.
        final View V = LayoutInflater.from(parent.getContext()).inflate(DiscountsPayersLayouts.discounts_payers_hybrid_last_viewed_card_view_container, parent, false);
        return new ViewHolder(V);
    }
}
