/*
 * Wraps the root view of the authsocialaccount_activity_main layout in a ViewBinding. inflate
 * builds the view tree and passes its root to bind, which casts that root to ConstraintLayout and
 * stores it, and getRoot hands back that same view.
 */
package com.quanerex.android.authsocialaccount.socialaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountLayouts;

/**
 * View binding for the authsocialaccount_activity_main layout.
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The NonNull annotation does not block a null at runtime, so this check fails early with
        // the argument name instead of storing null.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is anything other than a
        // ConstraintLayout.
        return new ActivityMainBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached view, so the caller must attach
        // getRoot to a parent or window itself.
        return bind(inflater.inflate(SocialAccountLayouts.authsocialaccount_activity_main, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
