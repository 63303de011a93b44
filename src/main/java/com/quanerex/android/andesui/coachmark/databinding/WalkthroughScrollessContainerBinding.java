/*
 * Binds the scrolless walkthrough container layout's child views to typed fields. inflate builds
 * LayoutResources.andes_walkthrough_scrolless_container without a parent and passes it to bind.
 * bind requires eight children, the container views plus menuItem, and either returns an instance
 * or throws, naming the first missing id. Only the root, close button, counter text, hamburguer
 * view and header background are kept as fields. The overlay, both guidelines and menuItem only
 * have to exist.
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
 * Only bind creates instances, so each field holds a view from the same inflated tree.
 */
public final class WalkthroughScrollessContainerBinding implements ViewBinding {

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
     * Takes all eight looked-up views but stores five; coachmarkOverlayView, both guidelines and
     * menuItem are passed only because bind demands them.
     */
    private WalkthroughScrollessContainerBinding(@NotNull final ConstraintLayout rootView, @NotNull final ImageView closeButton, @NotNull final CoachmarkOverlay coachmarkOverlayView, @NotNull final TextView counterText, @NotNull final Guideline guideLineHeader, @NotNull final Guideline guideLineStatusBar, @NotNull final View hamburguerView, @NotNull final CoachmarkOverlay headerBackground, @NotNull final ImageView menuItem) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.counterText = counterText;
        this.hamburguerView = hamburguerView;
        this.headerBackground = headerBackground;
    }

    @NotNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given to bind, unattached by this class.
        return this.rootView;
    }

    @NotNull
    public static final WalkthroughScrollessContainerBinding bind(@NotNull final View rootView) {
        // id of the view looked up last, reported when that view is missing
        int missingId;
        ImageView closeButton;
        CoachmarkOverlay coachmarkOverlayView;
        TextView counterText;
        Guideline guideLineHeader;
        Guideline guideLineStatusBar;
        View hamburguerView;
        CoachmarkOverlay headerBackground;
        ImageView menuItem;
        // Each operand assigns missingId and then searches, and && stops at the first null, so
        // missingId is the id that failed. For example, if the first seven views are found but
        // menuItem is not, missingId equals CoachmarkIds.menuItem. A child of the wrong type fails
        // its cast with ClassCastException rather than reaching the throw below.
        if ((closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.closeButton)) != null && (coachmarkOverlayView = (CoachmarkOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.coachmarkOverlayView)) != null && (counterText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.counterText)) != null && (guideLineHeader = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.guideLineHeader)) != null && (guideLineStatusBar = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.guideLineStatusBar)) != null && (hamburguerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.hamburguerView)) != null && (headerBackground = (CoachmarkOverlay) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.headerBackground)) != null && (menuItem = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId = CoachmarkIds.menuItem)) != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new WalkthroughScrollessContainerBinding((ConstraintLayout) rootView, closeButton, coachmarkOverlayView, counterText, guideLineHeader, guideLineStatusBar, hamburguerView, headerBackground, menuItem);
        }
        // Runs only after a lookup returned null; getResourceName converts the failing id into a
        // name for the exception text.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NotNull
    public static final WalkthroughScrollessContainerBinding inflate(@NotNull final LayoutInflater inflater) {
        // The null parent with attachToRoot false means the root's XML layout parameters are not
        // applied, and the caller must add getRoot() to a parent.
        View inflate = inflater.inflate(LayoutResources.andes_walkthrough_scrolless_container, null, false);
        return bind(inflate);
    }
}
