/*
 * Binds the store detail item layout, a ConstraintLayout with a recommendation badge, two icons
 * and a nested StoreDetail view. bind checks badge_recommended, img_store_icon,
 * img_verified_store_icon and store_detail in that order and throws on the first absent one.
 * inflate supplies a fresh detached tree.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.store.detail.StoreDetail;

public final class StoreDetailItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgStoreIcon;
    public final ImageView verifiedStoreIcon;
    public final StoreDetail storeDetail;

    /**
     * Arguments are positional: the two ImageView parameters become imgStoreIcon and
     * verifiedStoreIcon in that order.
     */
    private StoreDetailItemBinding(ConstraintLayout constraintLayout, AndesBadgePill badge, ImageView imageView, ImageView imageView2, StoreDetail storeDetail) {
        this.rootView = constraintLayout;
        this.imgStoreIcon = imageView;
        this.verifiedStoreIcon = imageView2;
        this.storeDetail = storeDetail;
    }

    public static StoreDetailItemBinding bind(View view) {
        // The badge is the first requirement, so a layout without badge_recommended fails here
        // with that ID in the message before either icon is checked.
        int id = ResourceIds.badge_recommended;
        AndesBadgePill badge = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
        if (badge != null) {
            id = ResourceIds.img_store_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds.img_verified_store_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = ResourceIds.store_detail;
                    StoreDetail storeDetail = (StoreDetail) ViewBindings.findChildViewById(view, id);
                    if (storeDetail != null) {
                        // The cast to ConstraintLayout runs last, after all four lookups succeed,
                        // so a wrong root type surfaces as ClassCastException rather than a
                        // missing-view error.
                        return new StoreDetailItemBinding((ConstraintLayout) view, badge, imageView, imageView2, storeDetail);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StoreDetailItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the item is returned detached, and its root layout_ attributes apply
        // only once the caller adds it to a parent.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_store_detail_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
