/*
 * Gives typed access to the store detail header: a ConstraintLayout root with a store icon and a
 * nested StoreDetail view. bind requires both children, checking img_store_icon first, and throws
 * with the resource name of whichever is missing first.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.store.detail.StoreDetail;

public final class StoreDetailHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgStoreIcon;
    public final StoreDetail storeDetail;

    private StoreDetailHeaderBinding(ConstraintLayout constraintLayout, ImageView imageView, StoreDetail storeDetail) {
        this.rootView = constraintLayout;
        this.imgStoreIcon = imageView;
        this.storeDetail = storeDetail;
    }

    public static StoreDetailHeaderBinding bind(View view) {
        // If img_store_icon is missing, store_detail is never looked up, and id still holds
        // img_store_icon when the message is built.
        int id = ResourceIds.img_store_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.store_detail;
            StoreDetail storeDetail = (StoreDetail) ViewBindings.findChildViewById(view, id);
            if (storeDetail != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed.
                return new StoreDetailHeaderBinding((ConstraintLayout) view, imageView, storeDetail);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StoreDetailHeaderBinding inflate(LayoutInflater layoutInflater) {
        // Each call inflates a new detached header tree, so nothing is shared between bindings.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_store_detail_header, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
