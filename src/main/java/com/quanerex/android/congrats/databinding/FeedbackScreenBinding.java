/*
 * Binds the feedback screen layout, whose root is a FrameLayout rather than a ConstraintLayout.
 * Inside it, bind expects a ConstraintLayout container, an indeterminate loader and a plain reveal
 * view, checked in that order. The first one not found ends the lookup and is reported by id in a
 * NullPointerException. inflate creates the tree detached and sends it through the same bind.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class FeedbackScreenBinding implements ViewBinding {
    /**
     * This is the top-level view that getRoot() returns, and since bind casts it to FrameLayout,
     * the layout's root must be one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AndesProgressIndicatorIndeterminate feedbackScreenLoader;

    /**
     * Kept as plain View, so no subclass is required.
     */
    @NonNull
    public final View viewReveal;

    private FeedbackScreenBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull AndesProgressIndicatorIndeterminate feedbackScreenLoader, @NonNull View viewReveal) {
        this.rootView = rootView;
        this.container = container;
        this.feedbackScreenLoader = feedbackScreenLoader;
        this.viewReveal = viewReveal;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackScreenBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_feedback_screen, null, false);
        return bind(root);
    }

    @NonNull
    public static FeedbackScreenBinding bind(@NonNull View rootView) {

        // findChildViewById searches below rootView and skips the root itself, so a root carrying
        // the container id does not satisfy this lookup.
        int id = CongratsIds.container;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = CongratsIds.feedback_screen_loader;
            AndesProgressIndicatorIndeterminate feedbackScreenLoader = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (feedbackScreenLoader == null) {
                break missingId;
            }

            id = CongratsIds.view_reveal;
            View viewReveal = ViewBindings.findChildViewById(rootView, id);
            if (viewReveal == null) {
                break missingId;
            }

            return new FeedbackScreenBinding((FrameLayout) rootView, container, feedbackScreenLoader, viewReveal);
        }
        // Reached only through a break, when id holds the id of the child whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
