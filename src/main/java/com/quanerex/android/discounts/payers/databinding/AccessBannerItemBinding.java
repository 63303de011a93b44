/*
 * Wraps the views of one access banner card in typed fields, so callers reach them without
 * repeated lookups. inflate builds the layout detached from any parent and hands it to bind. bind
 * finds each required child under the root, casts it to its type and passes all of them to the
 * private constructor. Every field is final and set once, so a binding always points at the same
 * inflated view tree.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class AccessBannerItemBinding implements ViewBinding {
    public final CanvasImageView accessBannerAccessoryImage;
    public final CanvasImageView accessBannerImage;
    public final View accessBannerImageBackground;
    public final TextView accessBannerTitle;
    public final MaterialCardView cardView;
    public final View clickArea;
    /**
     * rootView and cardView are the same MaterialCardView object, because bind passes the cast
     * root as both arguments.
     */
    public final MaterialCardView rootView;
    public final ViewFlipper viewFlipper;

    /**
     * The arguments are positional and several share a type, such as the two CanvasImageView and
     * two View parameters. Swapping them still compiles but wires the wrong view to a field.
     */
    private AccessBannerItemBinding(MaterialCardView materialCardView, CanvasImageView canvasImageView, CanvasImageView canvasImageView2, View view, TextView textView, ViewFlipper viewFlipper, View view2, MaterialCardView materialCardView2) {
        this.rootView = materialCardView;
        this.accessBannerAccessoryImage = canvasImageView;
        this.accessBannerImage = canvasImageView2;
        this.accessBannerImageBackground = view;
        this.accessBannerTitle = textView;
        this.viewFlipper = viewFlipper;
        this.clickArea = view2;
        this.cardView = materialCardView2;
    }

    /**
     * Six IDs are checked in order. The first null from ViewBindings.findChildViewById throws NullPointerException naming
     * that ID.
     */
    public static AccessBannerItemBinding bind(View view) {
        // Each found child opens one more nested if, so a failed check skips every later lookup
        // and drops straight to the throw below. The failed ID is still held in i, e.g. a missing
        // title leaves i at access_banner_title.
        int i = PayersViewIds.access_banner_accessory_image;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
        if (canvasImageView != null) {
            i = PayersViewIds.access_banner_image;
            CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
            if (canvasImageView2 != null) {
                i = PayersViewIds.access_banner_image_background;
                View imageBackground = ViewBindings.findChildViewById(view, i);
                if (imageBackground != null) {
                    i = PayersViewIds.access_banner_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = PayersViewIds.cell_view_flipper;
                        ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, i);
                        if (viewFlipper != null) {
                            i = PayersViewIds.discounts_payers_list_row_click;
                            View clickArea = ViewBindings.findChildViewById(view, i);
                            if (clickArea != null) {
                                // The root itself is cast, not looked up. A layout whose root is
                                // not a MaterialCardView throws ClassCastException here, only
                                // after all six children were found.
                                MaterialCardView materialCardView = (MaterialCardView) view;
                                return new AccessBannerItemBinding(materialCardView, canvasImageView, canvasImageView2, imageBackground, textView, viewFlipper, clickArea, materialCardView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AccessBannerItemBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as parent with attachToRoot false returns the root unattached and ignores
        // its layout_* parameters, so the caller must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_access_banner_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
