/*
 * Collects the views of an anchored bottom list layout into one holder, so callers reach them
 * through typed fields instead of repeated id lookups. The only entry point is bind, which
 * searches an already inflated view for five child ids in a fixed order and passes what it finds
 * to the private constructor. There is no inflate method here, so the caller must inflate the
 * layout and pass its root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class AnchoredBottomListBinding implements ViewBinding {

    /**
     * Kept as a plain View with no cast, so bind works whatever class the layout's root element
     * is.
     */
    public final View rootView;

    public final LinearLayoutCompat anchoredBottomListBody;

    public final FrameLayout anchoredBottomListFooter;

    public final LinearLayout anchoredBottomListPresetShadow;

    public final View anchoredBottomListShadow;

    public final NestedScrollView container;

    private AnchoredBottomListBinding(View view, LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, LinearLayout linearLayout, View shadowView, NestedScrollView nestedScrollView) {
        this.rootView = view;
        this.anchoredBottomListBody = linearLayoutCompat;
        this.anchoredBottomListFooter = frameLayout;
        this.anchoredBottomListPresetShadow = linearLayout;
        this.anchoredBottomListShadow = shadowView;
        this.container = nestedScrollView;
    }

    /**
     * Each step assigns id before its lookup and nests the rest inside a non-null check, so the
     * first missing view ends the walk with id still naming it.
     */
    public static AnchoredBottomListBinding bind(View view) {
        int id = ComponentIds.anchored_bottom_list_body;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (linearLayoutCompat != null) {
            id = ComponentIds.anchored_bottom_list_footer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = ComponentIds.anchored_bottom_list_preset_shadow;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ComponentIds.anchored_bottom_list_shadow;
                    View shadowView = ViewBindings.findChildViewById(view, id);
                    if (shadowView != null) {
                        id = ComponentIds.container;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (nestedScrollView != null) {
                            return new AnchoredBottomListBinding(view, linearLayoutCompat, frameLayout, linearLayout, shadowView, nestedScrollView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if the body and footer are found
        // but the preset shadow is absent, id holds anchored_bottom_list_preset_shadow and its
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
