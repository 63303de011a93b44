/*
 * Wraps an inflated feedback layout so callers get its labels, icon and container as typed final
 * fields instead of repeated lookups. inflate builds the view tree with no parent and passes the
 * root to bind. bind finds each required child by id, then either returns a fully populated
 * instance or throws an exception naming the first id it could not find. getRoot hands back the
 * same root that bind received, and the caller attaches it to the screen.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class FeedbackInAppBinding implements ViewBinding {
    /**
     * Same object as feedbackContainer, because bind passes the root view for both.
     */
    public final ConstraintLayout rootView;
    public final AndesTextView feedbackButtonLabel;
    public final CanvasImageView feedbackIcon;
    public final ConstraintLayout feedbackContainer;
    public final AndesTextView feedbackMainLabel;

    /**
     * Private, so instances come only from bind and only after every required child has been
     * found.
     */
    private FeedbackInAppBinding(
        ConstraintLayout rootView,
        AndesTextView feedbackButtonLabel,
        CanvasImageView feedbackIcon,
        FrameLayout feedbackIconContainer,
        ConstraintLayout feedbackContainer,
        AndesTextView feedbackMainLabel) {
        this.rootView = rootView;
        this.feedbackButtonLabel = feedbackButtonLabel;
        this.feedbackIcon = feedbackIcon;
        this.feedbackContainer = feedbackContainer;
        this.feedbackMainLabel = feedbackMainLabel;
    }

    public static FeedbackInAppBinding bind(View view) {
        // Holds the id of the lookup in progress. When a lookup returns null, control falls out of
        // the block with this id still set, so the exception names the first missing view.
        int id;
        missingId: {
            id = MoneyInViewIds.feedback_button_label;
            AndesTextView feedbackButtonLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (feedbackButtonLabel != null) {
                id = MoneyInViewIds.feedback_icon;
                CanvasImageView feedbackIcon = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (feedbackIcon != null) {
                    id = MoneyInViewIds.feedback_icon_container;
                    FrameLayout feedbackIconContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (feedbackIconContainer != null) {
                        // The root itself serves as the container; there is no child lookup. A
                        // root that is not a ConstraintLayout fails here with a ClassCastException
                        // rather than the missing-view error.
                        ConstraintLayout feedbackContainer = (ConstraintLayout) view;
                        id = MoneyInViewIds.feedback_main_label;
                        AndesTextView feedbackMainLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (feedbackMainLabel != null) {
                            return new FeedbackInAppBinding((ConstraintLayout) view, feedbackButtonLabel, feedbackIcon,
                                feedbackIconContainer, feedbackContainer, feedbackMainLabel);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FeedbackInAppBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the root comes back detached and
        // its XML layout parameters are not resolved against any parent.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_ui_components_feedback_in_app, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
