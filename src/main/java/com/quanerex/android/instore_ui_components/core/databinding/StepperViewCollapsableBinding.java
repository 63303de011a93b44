/*
 * Binds the collapsable stepper layout: a ConstraintLayout root holding content and summary texts,
 * minus and plus images, and a loading spinner. inflate creates the layout without a parent and
 * forwards it to bind. bind casts the root first, then finds the five children in order and throws
 * on the first one that is absent. The root is stored twice, as rootView and as container.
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

public final class StepperViewCollapsableBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout container;
    public final TextView content;
    public final MeliSpinner loadingSpinner;
    public final CanvasImageView minus;
    public final CanvasImageView plus;
    public final TextView summary;

    private StepperViewCollapsableBinding(
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            TextView textView,
            MeliSpinner meliSpinner,
            CanvasImageView canvasImageView,
            CanvasImageView canvasImageView2,
            TextView textView2) {
        rootView = constraintLayout;
        container = constraintLayout2;
        content = textView;
        loadingSpinner = meliSpinner;
        minus = canvasImageView;
        plus = canvasImageView2;
        summary = textView2;
    }

    public static StepperViewCollapsableBinding bind(final View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before a missing child could be reported.
        final ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int n;
        // n keeps the id of the latest lookup so the exception can name the missing child. With
        // content and loading present and the minus image absent, the message names the stepper
        // minus id.
        n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_content;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
        if (textView != null) {
            n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_loading;
            final MeliSpinner meliSpinner = (MeliSpinner) ViewBindings.findChildViewById(view, n);
            if (meliSpinner != null) {
                n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_minus;
                final CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, n);
                if (canvasImageView != null) {
                    n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_plus;
                    final CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, n);
                    if (canvasImageView2 != null) {
                        n = com.quanerex.android.instore_ui_components.core.R.id.instore_ui_components_core_stepper_summary;
                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, n);
                        if (textView2 != null) {
                            return new StepperViewCollapsableBinding(constraintLayout, constraintLayout, textView, meliSpinner, canvasImageView, canvasImageView2, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must attach it.
     */
    public static StepperViewCollapsableBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.quanerex.android.instore_ui_components.core.R.layout.instore_ui_components_core_stepper_view_collapsable, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Also equal to container.
        return rootView;
    }
}
