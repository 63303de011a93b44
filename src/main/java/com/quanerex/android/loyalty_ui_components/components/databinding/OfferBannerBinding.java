/*
 * Binds the offer banner layout. bind looks up the chevron, hidden and icon images, a
 * ShimmerFrameLayout skeleton and a text view under the given root, in that order, and stores them
 * in public final fields. Each lookup runs only after the previous one has found its view, and the
 * first missing id is reported by name in a NullPointerException. There is no inflate method, so
 * the root must arrive already inflated.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.ResourceIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class OfferBannerBinding implements ViewBinding {
    public final ImageView chevron;
    public final ImageView hidden;
    public final ImageView icon;
    public final View rootView;
    /**
     * Typed as the ShimmerFrameLayout from the uicomponents shimmer package, so the view under its
     * id must be that class or a subclass for the cast in bind to succeed.
     */
    public final ShimmerFrameLayout skeleton;
    public final TextView text;

    private OfferBannerBinding(View rootView, ImageView chevron, ImageView hidden, ImageView icon, ShimmerFrameLayout skeleton, TextView text) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.hidden = hidden;
        this.icon = icon;
        this.skeleton = skeleton;
        this.text = text;
    }

    public static OfferBannerBinding bind(View rootView) {
        // id is updated before each lookup so that the throw below names the missing view; with
        // the chevron present but the hidden image absent, the message ends in the hidden image's
        // resource name.
        int id = ResourceIds.loyalty_ui_components_image_chevron_offer_banner;
        ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (chevron != null) {
            id = ResourceIds.loyalty_ui_components_image_hidden;
            ImageView hidden = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hidden != null) {
                id = ResourceIds.loyalty_ui_components_image_icon_offer_banner;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ResourceIds.loyalty_ui_components_skeleton_offer_banner;
                    ShimmerFrameLayout skeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (skeleton != null) {
                        id = ResourceIds.loyalty_ui_components_text_offer_banner;
                        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (text != null) {
                            return new OfferBannerBinding(rootView, chevron, hidden, icon, skeleton, text);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
