/*
 * Binds the challenge activity layout, whose ConstraintLayout root must contain a FrameLayout
 * child. bind checks that this child exists and throws, naming its id, if it does not. The binding
 * exposes the root through both rootView and remedyActivityChallengeRoot.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class ActivityChallengeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout remedyActivityChallengeRoot;

    private ActivityChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout remedyActivityChallengeRoot, @NonNull FrameLayout remedyActivityChallengeFrame) {
        this.rootView = rootView;
        this.remedyActivityChallengeRoot = remedyActivityChallengeRoot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChallengeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is used as its own named container, so rootView and
            // remedyActivityChallengeRoot refer to the same view object.
            ConstraintLayout remedyActivityChallengeRoot = (ConstraintLayout) rootView;
            id = RemedyResourceIds.remedy_activity_challenge_frame;
            FrameLayout remedyActivityChallengeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            // With a single lookup, a null result simply falls out of the labeled block, leaving
            // id set to the frame's id for the message.
            if (remedyActivityChallengeFrame != null) {
                return new ActivityChallengeBinding((ConstraintLayout) rootView, remedyActivityChallengeRoot, remedyActivityChallengeFrame);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view has no parent, and the cast in bind requires its root to be a
        // ConstraintLayout.
        return bind(inflater.inflate(RemedyLayoutIds.remedy_activity_challenge, null, false));
    }
}
