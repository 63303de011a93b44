/*
 * Wraps an inflated card layout and exposes its root, a middle title and a top image to callers.
 * bind requires four children in order: a LinearLayout container, a FrameLayout image container,
 * the title and the image. There is no inflate method, so the view must be inflated elsewhere.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class ViewMoreCardBinding implements ViewBinding {
    public final View root;
    public final TextView middleTitle;
    public final CanvasImageView topImage;

    /**
     * Private, so instances come only from bind. The argument order must match the call there, and
     * both containers appear before the title and image.
     */
    private ViewMoreCardBinding(View root, LinearLayout container, FrameLayout imageContainer, TextView middleTitle, CanvasImageView topImage) {
        this.root = root;
        this.middleTitle = middleTitle;
        this.topImage = topImage;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * A missing container or image container fails the bind just like a missing title or image,
     * because each lookup gates the next. With the container present but no image container, the
     * exception names touchpoint_hybrid_carousel_view_more_card_image_container and the title is
     * never looked up.
     */
    public static ViewMoreCardBinding bind(View rootView) {
        int id = ResourceIds.touchpoint_hybrid_carousel_view_more_card_container;
        LinearLayout container      = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ResourceIds.touchpoint_hybrid_carousel_view_more_card_image_container;
            FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageContainer != null) {
                id = ResourceIds.touchpoint_hybrid_carousel_view_more_card_middle_title;
                TextView middleTitle      = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (middleTitle != null) {
                    id = ResourceIds.touchpoint_hybrid_carousel_view_more_card_top_image;
                    CanvasImageView topImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                    if (topImage != null) {
                        return new ViewMoreCardBinding(
                            rootView, container, imageContainer, middleTitle, topImage
                        );
                    }
                }
            }
        }

        // The message has the same form as in the other bindings, and id names the lookup that
        // returned null.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
