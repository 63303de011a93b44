/*
 * Binds the domi feedback fragment layout, which has an error container, a loading screen and a
 * success container. inflate builds the tree with no parent and hands it to bind. bind requires
 * all three children and throws at the first missing one. Each of the three is kept as a field.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiFeedbackBinding implements ViewBinding {

    /**
     * Root of the layout, cast in bind and returned by getRoot.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout errorViewFeedback;

    public final LoadingScreen loadingFeedback;

    public final FrameLayout successViewFeedback;

    private DomiFeedbackBinding(final ConstraintLayout rootView, final FrameLayout errorViewFeedback, final LoadingScreen loadingFeedback, final FrameLayout successViewFeedback) {
        this.rootView = rootView;
        this.errorViewFeedback = errorViewFeedback;
        this.loadingFeedback = loadingFeedback;
        this.successViewFeedback = successViewFeedback;
    }

    public static DomiFeedbackBinding bind(final View rootView) {
        // Updated before each of the three lookups so the throw below names the one that returned
        // null; for example, with loading_feedback absent the message names loading_feedback, not
        // success_view_feedback.
        int id;
        id = MoneyInViewIds.error_view_feedback;
        final FrameLayout errorViewFeedback = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorViewFeedback != null) {
            id = MoneyInViewIds.loading_feedback;
            final LoadingScreen loadingFeedback = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
            if (loadingFeedback != null) {
                id = MoneyInViewIds.success_view_feedback;
                final FrameLayout successViewFeedback = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (successViewFeedback != null) {
                    // A root view that is not a ConstraintLayout fails here with
                    // ClassCastException.
                    return new DomiFeedbackBinding((ConstraintLayout) rootView, errorViewFeedback, loadingFeedback, successViewFeedback);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The result is not attached to any parent; the caller adds getRoot() to a container.
     */
    public static DomiFeedbackBinding inflate(final LayoutInflater inflater) {
        final int resource = LayoutIds.moneyin_v2_fragment_domi_feedback;
        final View root = inflater.inflate(resource, null, false);
        return bind(root);
    }
}
