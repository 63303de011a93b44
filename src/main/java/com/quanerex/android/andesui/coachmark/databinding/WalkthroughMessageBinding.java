/*
 * Binds the walkthrough message layout's child views, both arrows, the inner container, title,
 * description and next button, to typed fields. inflate builds
 * LayoutResources.andes_walkthrough_message without a parent and passes it to bind. bind looks up
 * the six children by CoachmarkIds in a fixed order and either returns an instance holding all of
 * them or throws, naming the first id it could not find.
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
 * Only bind creates instances, so each field refers to a view found under rootView.
 */
public final class WalkthroughMessageBinding implements ViewBinding {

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
     * Unlike the container bindings, this binding stores every view it receives.
     */
    private WalkthroughMessageBinding(@NotNull final LinearLayout rootView, @NotNull final ArcArrow arcArrowBottom, @NotNull final ArcArrow arcArrowTop, @NotNull final ConstraintLayout walkthroughContainer, @NotNull final TextView walkthroughDescription, @NotNull final AndesButton walkthroughNextButton, @NotNull final TextView walkthroughTitle) {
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
        // Returns the LinearLayout passed to bind; this class never attaches it anywhere.
        return this.rootView;
    }

    @NotNull
    public static final WalkthroughMessageBinding bind(@NotNull final View rootView) {
        // id of the view looked up last, reported when that view is missing
        int missingId;
        ArcArrow arcArrowBottom;
        ArcArrow arcArrowTop;
        ConstraintLayout walkthroughContainer;
        TextView walkthroughDescription;
        AndesButton walkthroughNextButton;
        TextView walkthroughTitle;
        // Lookups run left to right and short-circuit on the first null, and missingId is assigned
        // inside each operand, so it names the failing view. For example, if both arrows are found
        // but walkthroughContainer is missing, missingId equals CoachmarkIds.walkthroughContainer.
        // A child found with an unexpected type throws ClassCastException at its cast instead.
        if ((arcArrowBottom = (ArcArrow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.arcArrowBottom)) != null && (arcArrowTop = (ArcArrow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.arcArrowTop)) != null && (walkthroughContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.walkthroughContainer)) != null && (walkthroughDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.walkthroughDescription)) != null && (walkthroughNextButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.walkthroughNextButton)) != null && (walkthroughTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.walkthroughTitle)) != null) {
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            return new WalkthroughMessageBinding((LinearLayout) rootView, arcArrowBottom, arcArrowTop, walkthroughContainer, walkthroughDescription, walkthroughNextButton, walkthroughTitle);
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NotNull
    public static final WalkthroughMessageBinding inflate(@NotNull final LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root's XML layout parameters are
        // dropped and the caller must attach getRoot() itself.
        View inflate = inflater.inflate(LayoutResources.andes_walkthrough_message, null, false);
        return bind(inflate);
    }
}
