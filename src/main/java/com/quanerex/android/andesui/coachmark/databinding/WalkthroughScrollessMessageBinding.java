/*
 * Binds the scrolless walkthrough message layout's children, two arrows, inner container, title,
 * description and next button, to typed fields. inflate builds
 * LayoutResources.andes_walkthrough_scrolless_message with no parent and passes the result to
 * bind. bind looks up all six children by CoachmarkIds in a fixed order and returns an instance
 * holding every one of them. If any child is absent, it throws with that child's resource name.
 */
package com.quanerex.android.andesui.coachmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.coachmark.CoachmarkIds;
import com.quanerex.android.andesui.coachmark.LayoutResources;
import com.quanerex.android.andesui.coachmark.view.walkthroughmessage.ArcArrow;

import org.jetbrains.annotations.NotNull;

/**
 * Only bind creates instances, so every field refers to a view found under rootView.
 */
public final class WalkthroughScrollessMessageBinding implements ViewBinding {

    @NotNull
    public final LinearLayout rootView;

    @NotNull
    public final ArcArrow arcArrowBottom;

    @NotNull
    public final ArcArrow arcArrowTop;

    @NotNull
    public final ConstraintLayout walkthroughContainer;

    @NotNull
    public final TextView walkthroughDescription;

    @NotNull
    public final AndesButton walkthroughNextButton;

    @NotNull
    public final TextView walkthroughTitle;

    /**
     * Stores every view it receives; nothing is looked up only to be discarded here.
     */
    private WalkthroughScrollessMessageBinding(@NotNull final LinearLayout rootView, @NotNull final ArcArrow arcArrowBottom, @NotNull final ArcArrow arcArrowTop, @NotNull final ConstraintLayout walkthroughContainer, @NotNull final TextView walkthroughDescription, @NotNull final AndesButton walkthroughNextButton, @NotNull final TextView walkthroughTitle) {
        this.rootView = rootView;
        this.arcArrowBottom = arcArrowBottom;
        this.arcArrowTop = arcArrowTop;
        this.walkthroughContainer = walkthroughContainer;
        this.walkthroughDescription = walkthroughDescription;
        this.walkthroughNextButton = walkthroughNextButton;
        this.walkthroughTitle = walkthroughTitle;
    }

    @NotNull
    @Override
    public final View getRoot() {
        // Returns the LinearLayout passed to bind; attaching it is left to the caller.
        return this.rootView;
    }

    @NotNull
    public static final WalkthroughScrollessMessageBinding bind(@NotNull final View rootView) {
        // id of the view looked up last, reported when that view is missing
        int missingId;
        ArcArrow arcArrowBottom;
        ArcArrow arcArrowTop;
        ConstraintLayout walkthroughContainer;
        TextView walkthroughDescription;
        AndesButton walkthroughNextButton;
        TextView walkthroughTitle;
        // The chain evaluates left to right and stops at the first null, and missingId is set in
        // each operand, so it holds the failing id. For example, with both arrows, the container
        // and the description found but the next button missing, missingId equals
        // CoachmarkIds.walkthroughNextButton. A child of an unexpected type throws
        // ClassCastException at its cast.
        if ((arcArrowBottom = (ArcArrow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.arcArrowBottom)) != null && (arcArrowTop = (ArcArrow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.arcArrowTop)) != null && (walkthroughContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.walkthroughContainer)) != null && (walkthroughDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.walkthroughDescription)) != null && (walkthroughNextButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.walkthroughNextButton)) != null && (walkthroughTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.walkthroughTitle)) != null) {
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            return new WalkthroughScrollessMessageBinding((LinearLayout) rootView, arcArrowBottom, arcArrowTop, walkthroughContainer, walkthroughDescription, walkthroughNextButton, walkthroughTitle);
        }
        // Reached only when a lookup returned null; the failing id becomes a resource name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NotNull
    public static final WalkthroughScrollessMessageBinding inflate(@NotNull final LayoutInflater inflater) {
        // Inflated without a parent and with attachToRoot false, so XML layout parameters on the
        // root are not applied until a caller attaches getRoot().
        View inflate = inflater.inflate(LayoutResources.andes_walkthrough_scrolless_message, null, false);
        return bind(inflate);
    }
}
