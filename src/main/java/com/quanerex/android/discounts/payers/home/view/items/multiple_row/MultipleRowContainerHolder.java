/*
 * View holder for a multiple-row item. It casts the generic ItemModel to MultipleRowModel, gives
 * the inherited tracking listener to its MultipleRowView, binds the model, and exposes that view
 * for tracking.
 */
package com.quanerex.android.discounts.payers.home.view.items.multiple_row;

import android.view.View;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.multiple_row.MultipleRowModel;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;

public class MultipleRowContainerHolder extends ItemViewHolder {

    public final MultipleRowView multipleRowView;

    public MultipleRowContainerHolder(final View itemView) {
        super(itemView);
        multipleRowView = (MultipleRowView) itemView.findViewById(PayersViewIds.discounts_payers_multiple_row_container_view);
    }

    @Override
    public final void bind(final ItemModel item) {
        // The cast throws ClassCastException if another item type is routed here. A null item
        // passes the cast and is skipped below.
        final MultipleRowModel model = (MultipleRowModel) item;
        if (model != null) {
            multipleRowView.setTapListener(trackingListener);
            multipleRowView.bindModel(model);
        }
    }

    @Override
    public final View getTrackedView() {
        return multipleRowView;
    }
}
