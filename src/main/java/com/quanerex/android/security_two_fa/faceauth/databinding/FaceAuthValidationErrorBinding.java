/*
 * Binds the face-auth validation error layout, exposing its ConstraintLayout root both as rootView
 * and as content.
 */
package com.quanerex.android.security_two_fa.faceauth.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.security_two_fa.faceauth.FaceAuthLayoutResources;

public final class FaceAuthValidationErrorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    private FaceAuthValidationErrorBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout content)
    {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAuthValidationErrorBinding bind(@NonNull View rootView) {
        // A null view throws with the message rootView before any cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done, because content is the root itself. Any root that is not a
        // ConstraintLayout fails here with ClassCastException.
        ConstraintLayout content = (ConstraintLayout) rootView;

        return new FaceAuthValidationErrorBinding((ConstraintLayout) rootView, content);
    }

    @NonNull
    public static FaceAuthValidationErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached and with no parent, so the caller must attach getRoot.
        View root = inflater.inflate(FaceAuthLayoutResources.security_two_fa_faceauth_validation_error, null, false);
        return bind(root);
    }
}
