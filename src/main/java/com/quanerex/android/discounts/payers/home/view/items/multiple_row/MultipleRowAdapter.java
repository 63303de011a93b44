/*
 * Feeds the HybridRowModel rows of a MultipleRowView into a RecyclerView, with one RowView per
 * row. MultipleRowView owns the adapter, fills items and sets parentView. Each bind copies
 * parentView into the holder, which then acts as the RowView's callback. Row clicks open a
 * non-empty deeplink through the parent's context. Row tracking is wrapped as a single event and
 * sent to the parent's tap listener together with the parent's tracking path and flow.
 */
package com.quanerex.android.discounts.payers.home.view.items.multiple_row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder;
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row.HybridRowModel;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent;
import com.quanerex.android.instore_ui_components.core.row.RowView;
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback;
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking;

import java.util.ArrayList;

public class MultipleRowAdapter extends RecyclerView.Adapter {

    /**
     * Backing list. MultipleRowView replaces its contents after computing a diff against it; the
     * adapter only reads it.
     */
    public final ArrayList<HybridRowModel> items = new ArrayList<>();

    public MultipleRowView parentView;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((MultipleRowItemHolder) holder).parentView = parentView;
        final HybridRowModel row = items.get(position);
        ((MultipleRowItemHolder) holder).rowView.setOnClickCallback((MultipleRowItemHolder) holder);
        ((MultipleRowItemHolder) holder).rowView.bindCard(row);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(DiscountsPayersLayouts.discounts_payers_multiple_row_item, parent, false);
        return new MultipleRowItemHolder(view);
    }

    public static class MultipleRowItemHolder extends RecyclerView.ViewHolder implements RowCallback {

        public MultipleRowView parentView;

        public final RowView rowView;

        public MultipleRowItemHolder(View itemView) {
            super(itemView);
            rowView = (RowView) itemView.findViewById(PayersViewIds.discounts_payers_multiple_row_item_view);
        }

        @Override
        public final void onDeeplink(final String deeplink) {
            // A null or empty deeplink is ignored, so clicking a row without a link does nothing;
            // parentView must already be set by a bind.
            if (deeplink != null && !deeplink.isEmpty()) {
                ActionLauncher.openDeeplink(parentView.getContext(), deeplink);
            }
        }

        @Override
        public final void trackRow(final RowTracking tracking) {
            // The parent is read when the tap happens, so the path, flow and listener are those of
            // the most recent bindModel and setTapListener calls.
            final MultipleRowView view = parentView;
            final TapListener tapListener = view.tapListener;
            // Nothing is sent when the parent has no listener or the row reports no tracking;
            // otherwise the row's id and event data become the only event in the list.
            if (tapListener != null && tracking != null) {
                final ArrayList<TrackingEvent> trackings = new ArrayList<>();
                trackings.add(new PayerTrackingHolder(tracking.getTrackingId(), tracking.getEventData()));
                tapListener.onTap(new Tracking(view.trackingPath, view.trackingFlow, trackings));
            }
        }
    }
}
