/*
 * Binds the carousel item header layout, whose root is a ConstraintLayout, to its dimmer, icon,
 * logo and title views. inflate builds the view tree from the layout resource and passes it to
 * bind, which looks up the four children in turn and throws naming the first one missing. The root
 * fills both rootView and container, so both fields point at the same view.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class CarouselItemHeaderBinding implements ViewBinding {

    /**
     * Same object as container; bind passes the cast root for both, so changing one changes the
     * other.
     */
    public final ConstraintLayout rootView;
    public final View carouselStoreImageDimmer;
    public final ConstraintLayout container;
    public final CanvasImageView itemHeaderIcon;
    public final CanvasImageView itemHeaderLogo;
    public final AndesTextView itemHeaderTitle;

    private CarouselItemHeaderBinding(ConstraintLayout constraintLayout, View view, ConstraintLayout constraintLayout2, CanvasImageView canvasImageView, CanvasImageView canvasImageView2, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.carouselStoreImageDimmer = view;
        this.container = constraintLayout2;
        this.itemHeaderIcon = canvasImageView;
        this.itemHeaderLogo = canvasImageView2;
        this.itemHeaderTitle = andesTextView;
    }

    /**
     * Performs the dimmer lookup first, then casts the root, then finds icon, logo and title; a
     * null at any step skips to the throw with i holding that id.
     */
    public static CarouselItemHeaderBinding bind(View view) {
        int i = ResourceIds.carousel_store_image_dimmer;
        View dimmerView = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (dimmerView != null) {
            // Cast happens only after the dimmer is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view
            // exception; a missing dimmer is reported first.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = ResourceIds.item_header_icon;
            CanvasImageView canvasImageView = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (canvasImageView != null) {
                i = ResourceIds.item_header_logo;
                CanvasImageView canvasImageView2 = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (canvasImageView2 != null) {
                    i = ResourceIds.item_header_title;
                    AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // The root appears twice on purpose: once as rootView and once as
                        // container.
                        return new CarouselItemHeaderBinding(constraintLayout, dimmerView, constraintLayout, canvasImageView, canvasImageView2, andesTextView);
                    }
                }
            }
        }
        // i names the failing lookup; for example a missing logo leaves i at item_header_logo, and
        // its resource name is put in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is not added to any
     * hierarchy and gets no parent layout params; the caller must attach getRoot() itself.
     */
    public static CarouselItemHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(InstoreLayoutIds.instore_ui_components_core_carousel_item_header, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
