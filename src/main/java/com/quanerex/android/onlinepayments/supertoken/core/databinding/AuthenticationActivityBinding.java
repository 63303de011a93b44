/*
 * Gives typed, non-null access to the authentication screen's views, so callers need not search
 * for them by id. inflate builds the layout with no parent and passes its root to bind. bind looks
 * up each required child by id in a fixed order, casts it to its widget type, and either returns a
 * binding holding all of them or throws naming the first id it could not find. The root is cast to
 * ConstraintLayout and exposed through getRoot. Every field is final and set once, and the private
 * constructor means a binding can only come from bind.
 */
package com.quanerex.android.onlinepayments.supertoken.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.onlinepayments.supertoken.core.IdResources;
import com.quanerex.android.onlinepayments.supertoken.core.LayoutResources;

/**
 * Implements ViewBinding, so code written against that interface can reach the screen's root
 * through getRoot without knowing this concrete type.
 */
public final class AuthenticationActivityBinding implements ViewBinding {
    /**
     * The inflated layout itself rather than one of its children; bind supplies it by casting the
     * view it was given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final View backgroundGradient;

    @NonNull
    public final AndesButton cancelTokenGenerationButton;

    @NonNull
    public final AppCompatImageView cards;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AndesButton continueButton;

    /**
     * The three PlayerView fields are media3 player surfaces; they show nothing until a Player is
     * attached to them.
     */
    @NonNull
    public final PlayerView entranceAnimation;

    @NonNull
    public final PlayerView exitAnimation;

    @NonNull
    public final AndesTextView headerText;

    @NonNull
    public final PlayerView loadingAnimation;

    @NonNull
    public final AndesProgressIndicatorIndeterminate loadingProgressBar;

    @NonNull
    public final AndesTextView loadingText;

    @NonNull
    public final AndesTextView privacyText;

    @NonNull
    public final AndesTextView processText;

    /**
     * Private, so every instance comes from bind, which has already checked each argument against
     * null before calling here.
     */
    private AuthenticationActivityBinding(@NonNull final ConstraintLayout rootView,
                                          @NonNull final AppCompatImageView appIcon, @NonNull final AppCompatImageView appLogo,
                                          @NonNull final ConstraintLayout authenticationLayout, @NonNull final View backgroundGradient,
                                          @NonNull final AndesButton cancelTokenGenerationButton, @NonNull final AppCompatImageView cards,
                                          @NonNull final AppCompatImageView closeButton, @NonNull final AndesButton continueButton, @NonNull final PlayerView entranceAnimation,
                                          @NonNull final PlayerView exitAnimation, @NonNull final AndesTextView headerText,
                                          @NonNull final PlayerView loadingAnimation, @NonNull final AndesProgressIndicatorIndeterminate loadingProgressBar,
                                          @NonNull final AndesTextView loadingText, @NonNull final AndesTextView privacyText,
                                          @NonNull final AndesTextView processText) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appLogo = appLogo;
        this.backgroundGradient = backgroundGradient;
        this.cancelTokenGenerationButton = cancelTokenGenerationButton;
        this.cards = cards;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.entranceAnimation = entranceAnimation;
        this.exitAnimation = exitAnimation;
        this.headerText = headerText;
        this.loadingAnimation = loadingAnimation;
        this.loadingProgressBar = loadingProgressBar;
        this.loadingText = loadingText;
        this.privacyText = privacyText;
        this.processText = processText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout that bind passed in first, for use with setContentView or
        // for adding to a parent.
        return rootView;
    }

    @NonNull
    public static AuthenticationActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false yields a detached hierarchy, so the
        // caller must attach getRoot() itself. If the layout's root element is not a
        // ConstraintLayout, the cast inside bind throws ClassCastException.
        return bind(inflater.inflate(LayoutResources.supertoken_authentication_activity, null, false));
    }

    @NonNull
    public static AuthenticationActivityBinding bind(@NonNull final View rootView) {

        // Holds the id of the most recent lookup, so after a break the code below the block knows
        // which view was missing.
        int id;
        // Labeled block: any break skips the return and lands on the throw after the block, so a
        // binding is returned only when every lookup succeeds.
        missingId:
        {
            id = IdResources.app_icon;
            // findChildViewById searches the root's descendants and yields null when no view
            // carries the id. If a view with the id exists but has another type, the cast throws
            // ClassCastException instead of reaching the null check.
            final AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = IdResources.app_logo;
            final AppCompatImageView appLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            // The root is cast only after the first two lookups, so a layout missing app_icon
            // reports that id even when its root has the wrong type.
            final ConstraintLayout authenticationLayout = (ConstraintLayout) rootView;

            id = IdResources.background_gradient;
            // Kept as a plain View, so any widget type with this id is accepted.
            final View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
            if (backgroundGradient == null) {
                break missingId;
            }

            id = IdResources.cancel_token_generation_button;
            final AndesButton cancelTokenGenerationButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelTokenGenerationButton == null) {
                break missingId;
            }

            id = IdResources.cards;
            final AppCompatImageView cards = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cards == null) {
                break missingId;
            }

            id = IdResources.close_button;
            final AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = IdResources.continue_button;
            final AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = IdResources.entranceAnimation;
            final PlayerView entranceAnimation = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (entranceAnimation == null) {
                break missingId;
            }

            id = IdResources.exitAnimation;
            final PlayerView exitAnimation = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (exitAnimation == null) {
                break missingId;
            }

            id = IdResources.header_text;
            final AndesTextView headerText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = IdResources.loadingAnimation;
            final PlayerView loadingAnimation = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = IdResources.loading_progress_bar;
            final AndesProgressIndicatorIndeterminate loadingProgressBar = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = IdResources.loading_text;
            final AndesTextView loadingText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = IdResources.privacy_text;
            final AndesTextView privacyText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = IdResources.process_text;
            final AndesTextView processText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (processText == null) {
                break missingId;
            }

            // authenticationLayout fills both the first and the fourth constructor parameters,
            // since both refer to the same root view.
            return new AuthenticationActivityBinding(
                authenticationLayout, appIcon, appLogo, authenticationLayout,
                backgroundGradient, cancelTokenGenerationButton, cards,
                closeButton, continueButton, entranceAnimation,
                exitAnimation, headerText, loadingAnimation,
                loadingProgressBar, loadingText, privacyText,
                processText);
        }
        // Only reached through a break, so id is the first missing one in lookup order. For
        // example, if every view up to close_button is present but close_button is absent, id
        // equals IdResources.close_button and the message carries its resource name, in the
        // package:type/entry form that getResourceName returns.
        final String missingId = rootView.getResources().getResourceName(id);
        // Checks that follow the failing one never run, so a single exception reports at most one
        // missing view even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
