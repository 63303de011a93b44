/*
 * Binds one cover item's layout: eight child views (two separators, a background and a logo image,
 * a title and a subtitle, and two footer views) are located under the root and kept in final
 * fields. bind searches for them one at a time in a nested chain and stops at the first one that
 * is absent. Only a complete set reaches the private constructor. getRoot returns the root passed
 * to bind, and the fields never change after construction.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class CoverItemBinding implements ViewBinding {

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final View footerGradient;

    @NonNull
    public final View footerSolid;

    @NonNull
    public final CanvasImageView itemBackground;

    @NonNull
    public final CanvasImageView itemLogoImage;

    @NonNull
    public final TextView itemSubtitle;

    @NonNull
    public final TextView itemTitle;

    /**
     * The view bind was called with; it is not itself one of the eight searched children, and
     * getRoot returns it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final View topSeparator;

    /**
     * Parameters follow the order in which bind looks the views up, not the order the fields are
     * declared in, so the call in bind must list them in the same sequence.
     */
    private CoverItemBinding(@NonNull View rootView, @NonNull View bottomSeparator,
        @NonNull CanvasImageView itemBackground, @NonNull CanvasImageView itemLogoImage,
        @NonNull TextView itemSubtitle, @NonNull TextView itemTitle, @NonNull View footerGradient,
        @NonNull View footerSolid, @NonNull View topSeparator) {
        this.rootView = rootView;
        this.bottomSeparator = bottomSeparator;
        this.itemBackground = itemBackground;
        this.itemLogoImage = itemLogoImage;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
        this.footerGradient = footerGradient;
        this.footerSolid = footerSolid;
        this.topSeparator = topSeparator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Searches the children of rootView, not rootView itself, for each id through
     * ViewBindings.findChildViewById; a view whose id matches but whose class differs from the
     * declared local type fails with a ClassCastException at the assignment rather than taking the
     * missing-view path.
     */
    @NonNull
    public static CoverItemBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups fixes which id a failure reports: with both the logo image and
        // the title absent, the chain stops at the logo lookup and the message names the logo id.
        missingId: {
            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_bottom_separator;
            View bottomSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomSeparator != null) {
                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_cover_item_background;
                CanvasImageView itemBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (itemBackground != null) {
                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_cover_item_logo_image;
                    CanvasImageView itemLogoImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (itemLogoImage != null) {
                        id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_cover_item_subtitle;
                        TextView itemSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (itemSubtitle != null) {
                            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_cover_item_title;
                            TextView itemTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (itemTitle != null) {
                                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_footer_gradient;
                                View footerGradient = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (footerGradient != null) {
                                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_footer_solid;
                                    View footerSolid = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (footerSolid != null) {
                                        id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_top_separator;
                                        View topSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (topSeparator != null) {
                                            // Reached only when all eight lookups returned
                                            // non-null views.
                                            return new CoverItemBinding(rootView, bottomSeparator, itemBackground,
                                                itemLogoImage, itemSubtitle, itemTitle, footerGradient, footerSolid, topSeparator);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException instead if id is not known to the
        // resources, and in that case the NullPointerException below is never built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
