/*
 * Binds the face-auth start layout and requires its spinner, so a layout without that view fails
 * at bind time rather than when the spinner is first used.
 */
package com.quanerex.android.security_two_fa.faceauth.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.security_two_fa.faceauth.FaceAuthLayoutResources;
import com.quanerex.android.security_two_fa.faceauth.FaceAuthResourceIds;

public final class FaceAuthStartBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesProgressIndicatorIndeterminate spinner;

    private FaceAuthStartBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AndesProgressIndicatorIndeterminate spinner)
    {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAuthStartBinding bind(@NonNull View rootView) {
        // Looks the spinner up by id among the root's descendants. A view with that id but of
        // another type fails at the cast with ClassCastException.
        int id = FaceAuthResourceIds.meliSpinner;
        AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (spinner == null) {
            // The id is resolved to its resource name only on failure, so the error message names
            // the missing view.
            String id2 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(id2));
        }

        // The root cast comes after the lookup, so a missing spinner is reported before a wrong
        // root type would be.
        return new FaceAuthStartBinding((ConstraintLayout) rootView, spinner);
    }

    @NonNull
    public static FaceAuthStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then binds, so inflate fails in the same
        // ways bind does.
        View root = inflater.inflate(FaceAuthLayoutResources.security_two_fa_faceauth_facetec_start_activity, null, false);
        return bind(root);
    }
}
