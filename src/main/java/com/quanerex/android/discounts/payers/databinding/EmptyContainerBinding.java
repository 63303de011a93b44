/*
 * Binds the empty-state view, made of a container, an image and a text, all of them required. bind
 * checks the container, then the image, then the text, and throws naming the first that is
 * missing.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class EmptyContainerBinding implements ViewBinding {
    public final CanvasImageView discountsPayersEmptyImage;
    /**
     * The view passed to bind, kept uncast; getRoot returns it as it came in.
     */
    public final View rootView;
    public final TextView textView;

    private EmptyContainerBinding(View view, LinearLayout linearLayout, CanvasImageView canvasImageView, TextView textView) {
        this.rootView = view;
        this.discountsPayersEmptyImage = canvasImageView;
        this.textView = textView;
    }

    /**
     * With no inflate here, view must already hold the empty-state children; the container is
     * looked up first, so its absence is what gets reported even if the image and text are also
     * gone.
     */
    public static EmptyContainerBinding bind(View view) {
        int i = PayersViewIds.discounts_payers_empty_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = PayersViewIds.discounts_payers_empty_image;
            CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
            if (canvasImageView != null) {
                i = PayersViewIds.discounts_payers_empty_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new EmptyContainerBinding(view, linearLayout, canvasImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
