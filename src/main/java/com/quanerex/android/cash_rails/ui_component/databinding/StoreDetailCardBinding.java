/*
 * Binds the store detail card layout, a ConstraintLayout holding an action button, two icons and a
 * nested StoreDetail view, to typed fields. bind looks up five IDs in order and throws naming the
 * first one that is missing. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.store.detail.StoreDetail;

public final class StoreDetailCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButton actionButton;
    public final ImageView imgStoreIcon;
    public final ImageView verifiedStoreIcon;
    public final StoreDetail storeDetail;

    /**
     * rootView comes from the first argument. The two ImageView parameters map to imgStoreIcon and
     * verifiedStoreIcon in that order, so swapping them compiles but points each field at the
     * other's view.
     */
    private StoreDetailCardBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, StoreDetail storeDetail) {
        this.rootView = constraintLayout;
        this.actionButton = andesButton;
        this.imgStoreIcon = imageView;
        this.verifiedStoreIcon = imageView2;
        this.storeDetail = storeDetail;
    }

    public static StoreDetailCardBinding bind(View view) {
        // id tracks the lookup in progress. If, for example, img_store_icon is absent, the button
        // and header lookups succeed, id stays at img_store_icon and the error names it.
        int id = ResourceIds.andes_button_action;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = ResourceIds.header_without_button;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (headerLayout != null) {
                id = ResourceIds.img_store_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ResourceIds.img_verified_store_icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = ResourceIds.store_detail;
                        StoreDetail storeDetail = (StoreDetail) ViewBindings.findChildViewById(view, id);
                        if (storeDetail != null) {
                            // The root cast happens only after all five children are found, so a
                            // root that is not a ConstraintLayout passes every lookup and then
                            // fails with ClassCastException.
                            return new StoreDetailCardBinding((ConstraintLayout) view, andesButton, headerLayout, imageView, imageView2, storeDetail);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static StoreDetailCardBinding inflate(LayoutInflater layoutInflater) {
        // Each call builds a new detached card. With a null parent, the caller attaches getRoot()
        // to its container itself.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_store_detail_card, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
