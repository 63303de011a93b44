/*
 * References the animation view and the static image view inside the image container layout, whose
 * root is a LinearLayoutCompat. inflate builds the layout unattached and passes it to bind. bind
 * finds the animation view, then the image view, casts the root and constructs the holder. getRoot
 * then returns that root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

public final class ImageContainerBinding implements ViewBinding {
    public final CanvasAnimationView imageContainerAnimationView;
    public final AppCompatImageView imageContainerView;
    public final LinearLayoutCompat rootView;

    private ImageContainerBinding(LinearLayoutCompat linearLayoutCompat, CanvasAnimationView canvasAnimationView, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat2) {
        this.rootView = linearLayoutCompat;
        this.imageContainerAnimationView = canvasAnimationView;
        this.imageContainerView = appCompatImageView;
    }

    /**
     * The animation view is searched before the image view, so if both are missing the message
     * names imageContainerAnimationView. The root is cast only once both children are found.
     */
    public static ImageContainerBinding bind(View view) {
        int i = ComponentIds.imageContainerAnimationView;
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
        if (canvasAnimationView != null) {
            i = ComponentIds.imageContainerView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                // The same cast root fills both the first and the last constructor argument.
                return new ImageContainerBinding(linearLayoutCompat, canvasAnimationView, appCompatImageView, linearLayoutCompat);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ImageContainerBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so the caller places
        // getRoot() into its own hierarchy.
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_image_container_view, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
