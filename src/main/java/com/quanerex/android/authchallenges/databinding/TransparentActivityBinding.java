/*
 * View binding for the transparent screen. bind casts the root to CoordinatorLayout and requires
 * one LinearLayout child, authchallenges_userContent, which it exposes as userContent.
 */
package com.quanerex.android.authchallenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.authchallenges.IdRes;
import com.quanerex.android.authchallenges.LayoutRes;

public final class TransparentActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LinearLayout userContent;

    /**
     * bind passes the root twice; rootView keeps the first.
     */
    private TransparentActivityBinding(CoordinatorLayout coordinatorLayout, CoordinatorLayout coordinatorLayout2, LinearLayout linearLayout) {
        this.rootView = coordinatorLayout;
        this.userContent = linearLayout;
    }

    public static TransparentActivityBinding bind(View view) {
        // The cast comes before the lookup, so a root of another type fails with a
        // ClassCastException even when the child exists.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        int i = IdRes.authchallenges_userContent;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            return new TransparentActivityBinding(coordinatorLayout, coordinatorLayout, linearLayout);
        }
        // This line is reached only when authchallenges_userContent is absent, and the message
        // carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TransparentActivityBinding inflate(LayoutInflater layoutInflater) {
        // The caller must attach the detached root, for example with setContentView(getRoot()).
        return bind(layoutInflater.inflate(LayoutRes.authchallenges_activity_transparent, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
