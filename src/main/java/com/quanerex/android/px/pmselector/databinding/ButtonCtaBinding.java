/*
 * Binds a layout that holds two buttons. inflate builds an unattached view tree from the layout id
 * and passes it to bind. bind looks up the primary button and then the secondary one, and builds
 * an instance only when both exist. If either is absent, bind throws a NullPointerException that
 * names the first missing id.
 */
package com.quanerex.android.px.pmselector.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.px.pmselector.LayoutIds;
import com.quanerex.android.px.pmselector.ViewIds;

public final class ButtonCtaBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesButton primaryButton;

    @NonNull
    public final AndesButton secondaryButton;

    private ButtonCtaBinding(@NonNull ConstraintLayout rootView, @NonNull AndesButton primaryButton,
            @NonNull AndesButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach flag leave the returned root detached; the caller
        // decides where to place getRoot.
        return bind(inflater.inflate(LayoutIds.px_pmselector_button_cta, null, false));
    }

    @NonNull
    public static ButtonCtaBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first required view that was not found.
        int id;
        missingId: {
            // The primary button is checked first, so when both buttons are missing the message
            // names primary_button.
            id = ViewIds.primary_button;
            AndesButton primaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.secondary_button;
            AndesButton secondaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The root is cast only here. A root that is not a ConstraintLayout fails with
            // ClassCastException only after both buttons were found.
            return new ButtonCtaBinding((ConstraintLayout) rootView, primaryButton, secondaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
