/*
 * Binds the face-enrollment onboarding layout to typed fields. inflate creates a detached view
 * tree and passes it to bind. bind requires five child views, found in order: the four blocker
 * views and then the onboarding content container. The content container is checked and passed to
 * the constructor, but no field keeps it, so callers can reach it only through the root.
 */
package com.quanerex.android.security.native_reauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.security.native_reauth.LayoutIds;
import com.quanerex.android.security.native_reauth.NativeReauthIds;

public final class ActivityFaceEnrollOnboardingBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView blockerImageView;

    public final AndesButton blockerPrimaryButton;

    public final AndesTextView blockerTitleTextView;

    public final AppCompatImageView blockerBackButton;

    /**
     * contentContainer is taken as a parameter and then dropped. Only the root and the four
     * blocker views become fields.
     */
    private ActivityFaceEnrollOnboardingBinding(ConstraintLayout root, AppCompatImageView blockerImageView, AndesButton blockerPrimaryButton, AndesTextView blockerTitleTextView, AppCompatImageView blockerBackButton, LinearLayout contentContainer) {
        this.root = root;
        this.blockerImageView = blockerImageView;
        this.blockerPrimaryButton = blockerPrimaryButton;
        this.blockerTitleTextView = blockerTitleTextView;
        this.blockerBackButton = blockerBackButton;
    }

    /**
     * Because id is reassigned before each lookup, the exception names the first missing view. For
     * example, if all blocker views are present but the container is absent, it reports the
     * resource name of onboarding_content_container.
     */
    public static ActivityFaceEnrollOnboardingBinding bind(View view) {
        int id = NativeReauthIds.on_boarding_blocker_image_view;
        AppCompatImageView blockerImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (blockerImageView != null) {
            id = NativeReauthIds.on_boarding_blocker_primary_button;
            AndesButton blockerPrimaryButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (blockerPrimaryButton != null) {
                id = NativeReauthIds.on_boarding_blocker_title_text_view;
                AndesTextView blockerTitleTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (blockerTitleTextView != null) {
                    id = NativeReauthIds.onboarding_blocker_back_button;
                    AppCompatImageView blockerBackButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (blockerBackButton != null) {
                        id = NativeReauthIds.onboarding_content_container;
                        LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (contentContainer != null) {
                            // Casting the argument to ConstraintLayout means bind works only on a
                            // view of that type. Any other root throws ClassCastException.
                            return new ActivityFaceEnrollOnboardingBinding((ConstraintLayout) view, blockerImageView, blockerPrimaryButton, blockerTitleTextView, blockerBackButton, contentContainer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFaceEnrollOnboardingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root element's layout parameters are not applied against a
        // container, and the tree stays unattached.
        View root = inflater.inflate(LayoutIds.activity_face_enroll_onboarding, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
