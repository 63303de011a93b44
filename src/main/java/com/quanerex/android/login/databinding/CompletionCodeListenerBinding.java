/*
 * Wraps the completion-code layout, whose root must be a CoordinatorLayout with a LinearLayout
 * user-content child. bind checks that the child exists, inflate inflates without a parent and
 * binds, and getRoot returns the coordinator root.
 */
package com.quanerex.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.login.LayoutIds;
import com.quanerex.android.login.LoginResourceIds;

public final class CompletionCodeListenerBinding implements ViewBinding {

    public final CoordinatorLayout rootLayout;

    private CompletionCodeListenerBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout) {
        this.rootLayout = rootView;
    }

    public static CompletionCodeListenerBinding bind(View rootView) {
        // The root is cast before the child lookup, so a root of another type throws
        // ClassCastException before any missing-child check can run.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        int userContentId = LoginResourceIds.login_user_content;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, userContentId);
        if (linearLayout != null) {
            return new CompletionCodeListenerBinding(coordinatorLayout, coordinatorLayout, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(userContentId)));
    }

    /**
     * The returned root has no parent; the caller adds it to the hierarchy.
     */
    public static CompletionCodeListenerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.login_completion_code_listener_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
