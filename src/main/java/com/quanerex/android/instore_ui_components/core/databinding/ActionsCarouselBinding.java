/*
 * Wraps an already inflated view hierarchy in a typed holder that exposes the root and one
 * required LinearLayout child. The constructor is private, so bind is the only way to build one.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class ActionsCarouselBinding implements ViewBinding {
    public final View root;
    public final LinearLayout actionsCarousel;

    private ActionsCarouselBinding(View root, LinearLayout actionsCarousel) {
        this.root = root;
        this.actionsCarousel = actionsCarousel;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Looks up the carousel child by id and fails fast if it is absent. If a view with that id
     * exists but is not a LinearLayout, the cast throws ClassCastException instead of the
     * NullPointerException below.
     */
    public static ActionsCarouselBinding bind(View rootView) {
        int id;
        id = ResourceIds.instore_ui_components_core_actions_caroursel_view;
        LinearLayout actionsCarousel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (actionsCarousel != null) {
            return new ActionsCarouselBinding(rootView, actionsCarousel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
