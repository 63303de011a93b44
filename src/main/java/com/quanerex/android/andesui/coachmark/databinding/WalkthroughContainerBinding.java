/*
 * Binds the walkthrough container layout's child views to typed fields. inflate builds the layout
 * from LayoutResources.andes_walkthrough_container and passes it to bind, which looks up each
 * required child by its CoachmarkIds id. bind either returns a new instance or throws, naming the
 * first id it could not find. The overlay view and both guidelines must be present for binding to
 * succeed, but they are not kept as fields.
 */
package com.quanerex.android.andesui.coachmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.coachmark.CoachmarkIds;
import com.quanerex.android.andesui.coachmark.LayoutResources;
import com.quanerex.android.andesui.coachmark.view.CoachmarkOverlay;

import org.jetbrains.annotations.NotNull;

/**
 * Only bind creates instances, so every field points into the same inflated tree.
 */
public final class WalkthroughContainerBinding implements ViewBinding {

    @NotNull
    public final ConstraintLayout rootView;

    @NotNull
    public final ImageView closeButton;

    @NotNull
    public final TextView counterText;

    @NotNull
    public final View hamburguerView;

    @NotNull
    public final CoachmarkOverlay headerBackground;

    /**
     * Only five of the eight views are stored; the overlay and both guidelines are accepted so
     * that bind can require them.
     */
    private WalkthroughContainerBinding(@NotNull final ConstraintLayout rootView, @NotNull final ImageView closeButton, @NotNull final CoachmarkOverlay coachmarkOverlayView, @NotNull final TextView counterText, @NotNull final Guideline guideLineHeader, @NotNull final Guideline guideLineStatusBar, @NotNull final View hamburguerView, @NotNull final CoachmarkOverlay headerBackground) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.counterText = counterText;
        this.hamburguerView = hamburguerView;
        this.headerBackground = headerBackground;
    }

    @NotNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NotNull
    public static final WalkthroughContainerBinding bind(@NotNull final View rootView) {
        // id of the view looked up last, reported when that view is missing
        int missingId;
        ImageView closeButton;
        CoachmarkOverlay coachmarkOverlayView;
        TextView counterText;
        Guideline guideLineHeader;
        Guideline guideLineStatusBar;
        View hamburguerView;
        CoachmarkOverlay headerBackground;
        // The && chain stops at the first null lookup, and each operand sets missingId before it
        // searches, so missingId ends up holding the id that failed. For example, if closeButton
        // and coachmarkOverlayView are found but counterText is not, missingId equals
        // CoachmarkIds.counterText. A view found with the wrong type throws ClassCastException at
        // its cast instead.
        if ((closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.closeButton)) != null && (coachmarkOverlayView = (CoachmarkOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.coachmarkOverlayView)) != null && (counterText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.counterText)) != null && (guideLineHeader = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.guideLineHeader)) != null && (guideLineStatusBar = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.guideLineStatusBar)) != null && (hamburguerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.hamburguerView)) != null && (headerBackground = (CoachmarkOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.headerBackground)) != null) {
            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new WalkthroughContainerBinding((ConstraintLayout) rootView, closeButton, coachmarkOverlayView, counterText, guideLineHeader, guideLineStatusBar, hamburguerView, headerBackground);
        }
        // Reached only after a lookup returned null; getResourceName turns that id into a readable
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NotNull
    public static final WalkthroughContainerBinding inflate(@NotNull final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout parameters are not
        // applied, and the caller must add getRoot() to a parent itself.
        View inflate = inflater.inflate(LayoutResources.andes_walkthrough_container, null, false);
        return bind(inflate);
    }
}
