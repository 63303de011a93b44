/*
 * Wraps the buttons layout: bind checks that both AndesButton children exist under a LinearLayout
 * root and keeps the root, and inflate creates the layout and hands it to bind. The congrats,
 * documentation-number and landing bindings call bind on their buttons include, so these same two
 * buttons are checked there too.
 */
package com.quanerex.android.remedies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedies.RemediesIds;
import com.quanerex.android.remedies.RemediesLayouts;

public final class ActivityButtonsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    private ActivityButtonsBinding(
        @NonNull final LinearLayout root,
        @NonNull final LinearLayout rootLayout,
        @NonNull final AndesButton ivLandingPrimaryBtn,
        @NonNull final AndesButton ivLandingSecondaryBtn) {
        this.root = root;
    }

    @NonNull
    public static ActivityButtonsBinding bind(@NonNull final View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        final LinearLayout rootLayout = (LinearLayout) rootView;
        // Id of the view currently being looked up, reported if it is missing
        int id = RemediesIds.iv_landing_primary_btn;
        final AndesButton ivLandingPrimaryBtnId = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ivLandingPrimaryBtnId != null) {
            // The secondary button is looked up only once the primary one is found, so the id
            // reported on failure is the first missing one.
            id = RemediesIds.iv_landing_secondary_btn;
            final AndesButton ivLandingSecondaryBtnId = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivLandingSecondaryBtnId != null) {
                return new ActivityButtonsBinding(rootLayout, rootLayout, ivLandingPrimaryBtnId, ivLandingSecondaryBtnId);
            }
        }
        // Reached when either lookup returned null; id still holds the id of that failed lookup,
        // and getResourceName turns it into the resource name shown in the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityButtonsBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, unattached,
        // which bind then checks.
        return bind(inflater.inflate(RemediesLayouts.iv_activity_buttons, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
