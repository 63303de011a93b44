/*
 * Wraps the list cell layout whose CardView root contains one StoreDetailItem. bind requires that
 * child, and inflate builds a fresh detached cell and binds it.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.store.detailitem.StoreDetailItem;

public final class StoreDetailItemListBinding implements ViewBinding {
    public final CardView rootView;
    public final StoreDetailItem item;

    private StoreDetailItemListBinding(CardView cardView, StoreDetailItem storeDetailItem) {
        this.rootView = cardView;
        this.item = storeDetailItem;
    }

    public static StoreDetailItemListBinding bind(View view) {
        // There is only one lookup, so on failure id is always store_detail_item.
        int id = ResourceIds.store_detail_item;
        StoreDetailItem storeDetailItem = (StoreDetailItem) ViewBindings.findChildViewById(view, id);
        if (storeDetailItem != null) {
            // The root must be a CardView and the child a StoreDetailItem; a mismatch in either
            // raises ClassCastException rather than the missing-view error.
            return new StoreDetailItemListBinding((CardView) view, storeDetailItem);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StoreDetailItemListBinding inflate(LayoutInflater layoutInflater) {
        // Inflates a new cell on every call, so each binding owns its own CardView and item.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_store_detail_item_list, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
