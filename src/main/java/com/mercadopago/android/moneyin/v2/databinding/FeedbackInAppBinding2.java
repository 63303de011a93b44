/*
 * Wraps the in-app feedback layout so its two labels, its icon and its icon container are reached
 * through fields. inflate creates the layout detached and passes it to bind. bind checks the four
 * children one after another and stops at the first missing one with a NullPointerException naming
 * its id. The root view is cast once and serves as the binding's root.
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

public final class FeedbackInAppBinding2 implements ViewBinding {

    public final AndesTextView feedbackButtonLabel;

    public final CanvasImageView feedbackIcon;

    public final ConstraintLayout feedbackIconContainer;

    public final AndesTextView feedbackMainLabel;

    public final ConstraintLayout root;

    /**
     * Private, so only bind calls it, after every lookup has succeeded; bind passes the same cast
     * root object as both rootView and root2.
     */
    private FeedbackInAppBinding2(ConstraintLayout rootView, AndesTextView feedbackButtonLabel2,
            CanvasImageView feedbackIcon2, FrameLayout feedbackIconContainer2, ConstraintLayout root2, AndesTextView feedbackMainLabel2) {
        this.root = rootView;
        this.feedbackButtonLabel = feedbackButtonLabel2;
        this.feedbackIcon = feedbackIcon2;
        this.feedbackIconContainer = root2;
        this.feedbackMainLabel = feedbackMainLabel2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * A null parent with attachToRoot false leaves attaching the returned root to the caller.
     */
    public static FeedbackInAppBinding2 inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_feedback_in_app, null, false));
    }

    /**
     * The shared id variable always holds the last id tried, so the exception message names the
     * first child that was not found; children after it are never searched. For example, a missing
     * feedback_icon leaves id at feedback_icon, and feedback_main_label is never looked up.
     */
    public static FeedbackInAppBinding2 bind(View view) {
        int id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.feedback_button_label;
        AndesTextView feedbackButtonLabel2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (feedbackButtonLabel2 != null) {
            id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.feedback_icon;
            CanvasImageView feedbackIcon2 = (CanvasImageView) ViewBindings.findChildViewById(view, id);
            if (feedbackIcon2 != null) {
                id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.feedback_icon_container;
                FrameLayout feedbackIconContainer2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (feedbackIconContainer2 != null) {
                    // The cast runs before the last lookup, so a root that is not a
                    // ConstraintLayout fails here with ClassCastException once the first three
                    // children have been found.
                    ConstraintLayout root2 = (ConstraintLayout) view;
                    id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.feedback_main_label;
                    AndesTextView feedbackMainLabel2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (feedbackMainLabel2 != null) {
                        return new FeedbackInAppBinding2(root2, feedbackButtonLabel2, feedbackIcon2, feedbackIconContainer2, root2, feedbackMainLabel2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
