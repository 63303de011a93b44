/*
 * Wraps a layout whose only required child is the discount grouper LinearLayout, and exposes that
 * child next to the root. bind takes a view the caller has already inflated, because there is no
 * inflate method here. It keeps the root as a plain View without casting it, so any root type is
 * accepted as long as the container child is found.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class DiscountGrouperBinding implements ViewBinding {
    public final View root;
    public final LinearLayout discountGrouperContainer;

    private DiscountGrouperBinding(View root, LinearLayout discountGrouperContainer) {
        this.root = root;
        this.discountGrouperContainer = discountGrouperContainer;
    }

    public static DiscountGrouperBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.instore_ui_components_core_discount_grouper_container;
        LinearLayout discountGrouperInstanceDiscountGrouperContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // A missing container throws at once, so a returned binding always has a non-null
        // discountGrouperContainer.
        if (discountGrouperInstanceDiscountGrouperContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView is stored uncast, so getRoot returns exactly the view passed to bind.
        return new DiscountGrouperBinding(rootView, discountGrouperInstanceDiscountGrouperContainer);
    }


    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
