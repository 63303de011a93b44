/*
 * Binds the image variant of the collapsable stepper, which adds a content image and a summary
 * background view to the content, summary, minus, plus and loading children. inflate creates the
 * layout detached and calls bind. bind casts the root to ConstraintLayout, finds seven children in
 * a fixed order and throws on the first missing one. rootView and container are the same object.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class StepperViewCollapsableImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final TextView content;
    /**
     * contentImage, minus and plus are all CanvasImageView, and the constructor distinguishes them
     * only by argument position: image, then minus, then plus.
     */
    public final CanvasImageView contentImage;
    public final MeliSpinner loadingSpinner;
    public final CanvasImageView minus;
    public final CanvasImageView plus;
    public final TextView summary;
    /**
     * Looked up without a cast, so a View of any class carrying the summary background id
     * satisfies bind.
     */
    public final View summaryBackground;

    private StepperViewCollapsableImageBinding(
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            TextView textView,
            CanvasImageView canvasImageView,
            MeliSpinner meliSpinner,
            CanvasImageView canvasImageView2,
            CanvasImageView canvasImageView3,
            TextView textView2,
            View view) {
        rootView = constraintLayout;
        container = constraintLayout2;
        content = textView;
        contentImage = canvasImageView;
        loadingSpinner = meliSpinner;
        minus = canvasImageView2;
        plus = canvasImageView3;
        summary = textView2;
        summaryBackground = view;
    }

    /**
     * The root cast happens first, so a root that is not a ConstraintLayout throws
     * ClassCastException before any child lookup.
     */
    public static StepperViewCollapsableImageBinding bind(final View view) {
        final ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // n holds the id of each lookup in turn. If the content text and content image exist but
        // the spinner does not, the chain stops with n set to the loading id, which the exception
        // then names.
        int n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_content;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
        if (textView != null) {
            n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_content_image;
            final CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, n);
            if (canvasImageView != null) {
                n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_loading;
                final MeliSpinner meliSpinner = (MeliSpinner) ViewBindings.findChildViewById(view, n);
                if (meliSpinner != null) {
                    n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_minus;
                    final CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, n);
                    if (canvasImageView2 != null) {
                        n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_plus;
                        final CanvasImageView canvasImageView3 = (CanvasImageView) ViewBindings.findChildViewById(view, n);
                        if (canvasImageView3 != null) {
                            n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_summary;
                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, n);
                            if (textView2 != null) {
                                n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_summary_background;
                                final View summaryBackgroundView = ViewBindings.findChildViewById(view, n);
                                if (summaryBackgroundView != null) {
                                    // The root is passed twice, to fill both rootView and
                                    // container.
                                    return new StepperViewCollapsableImageBinding(constraintLayout, constraintLayout, textView, canvasImageView, meliSpinner, canvasImageView2, canvasImageView3, textView2, summaryBackgroundView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static StepperViewCollapsableImageBinding inflate(final LayoutInflater layoutInflater) {
        // Uses the image_type stepper layout. With a null parent, the inflated root's layout_
        // attributes produce no LayoutParams until the caller adds it to a container.
        return bind(layoutInflater.inflate(com.quanerex.android.instore_ui_components.core.R.layout.instore_ui_components_core_stepper_view_collapsable_image_type, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the cast root, identical to container.
        return rootView;
    }
}
