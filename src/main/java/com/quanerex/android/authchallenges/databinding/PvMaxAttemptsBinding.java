/*
 * View binding for the maximum attempts screen. inflate builds the layout detached, and bind
 * requires the button, an inner ConstraintLayout, the image and the title text view. It throws a
 * NullPointerException naming the first missing ID. Only the root, button, container and image can
 * be reached afterwards through fields.
 */
package com.quanerex.android.authchallenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authchallenges.IdRes;
import com.quanerex.android.authchallenges.LayoutRes;

public final class PvMaxAttemptsBinding implements ViewBinding {
    public final AndesButton button;
    /**
     * container is the maxAttemptsConstraintLayout child, not the root; rootView is the bound view
     * itself.
     */
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final ConstraintLayout rootView;

    private PvMaxAttemptsBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.button = andesButton;
        this.container = constraintLayout2;
        this.icon = appCompatImageView;
    }

    /**
     * Lookups run in the order button, constraint layout, image, title. For example, if only the
     * image is missing, i was last set to maxAttemptsIv and that name appears in the message.
     */
    public static PvMaxAttemptsBinding bind(View view) {
        int i = IdRes.maxAttemptsButton;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = IdRes.maxAttemptsConstraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = IdRes.maxAttemptsIv;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = IdRes.maxAttemptsTitleTextView;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // The root cast happens only after all four children are found, and it
                        // fails with a ClassCastException if the root is not a ConstraintLayout.
                        return new PvMaxAttemptsBinding((ConstraintLayout) view, andesButton, constraintLayout, appCompatImageView, andesTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PvMaxAttemptsBinding inflate(LayoutInflater layoutInflater) {
        // The caller must attach the detached root, for instance with setContentView(getRoot()).
        return bind(layoutInflater.inflate(LayoutRes.authchallenges_activity_pv_max_attempts, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
