/*
 * Binds a single hybrid row model to a switcher holding a RowView and a HybridRowView. bind
 * ignores null models and models equal to the last one. A valid model is bound to the RowView with
 * this holder as click callback, handed to HybridRowView for tracking, and child 0 is shown; an
 * invalid model shows child 1. Deeplink clicks report a tap with the model's tracking and then
 * open the link.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_row;

import android.view.View;
import android.widget.ViewSwitcher;

import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row.HybridRowModel;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;
import com.quanerex.android.instore_ui_components.core.row.RowView;
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback;
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking;

/**
 * This is the Holder for the Hybrid Row item.
 */
public class HybridRowHolder extends ItemViewHolder implements RowCallback {
    public final RowView row;
    public final HybridRowView rowView;
    public final ViewSwitcher switcher;
    /**
     * Last bound model; the equals check against it skips repeated binds.
     */
    public HybridRowModel item;

    public HybridRowHolder(final View container) {
        super(container);
        switcher = (ViewSwitcher) container.findViewById(PayersViewIds.container);
        row = (RowView) container.findViewById(PayersViewIds.discounts_payers_touchpoint_hybrid_row_view);
        rowView = (HybridRowView) container.findViewById(PayersViewIds.discounts_payers_holder_hybrid_row_view);
    }

    @Override
    public final void bind(final ItemModel item) {
        final HybridRowModel model = (HybridRowModel) item;
        if (model == null || model.equals(this.item)) {
            return;
        }
        this.item = model;
        if (this.item.isValid()) {
            row.setOnClickCallback(this);
            row.bindCard(this.item);
            // HybridRowView keeps the model so its getTracking returns this row's tracking.
            rowView.model = this.item;
            switcher.setDisplayedChild(0);
        } else {
            // item is still replaced here, so row and rowView keep the data of the last valid
            // model.
            switcher.setDisplayedChild(1);
        }
    }

    @Override
    public final View getTrackedView() {
        // The RowView, not the switcher, is the view handed to impression tracking.
        return row;
    }

    @Override
    public final void onDeeplink(final String deeplink) {
        if (trackingListener != null) {
            // item is non-null here because the click callback is registered only after a model
            // has been stored.
            trackingListener.onTap(item.getTracking());
        }
        ActionLauncher.openDeeplink(row.getContext(), deeplink);
    }

    @Override
    public final void trackRow(final RowTracking trackingTrace) {
        // Not needed
    }
}
