/*
 * Binds the deep-link layout: a CoordinatorLayout root with a LinearLayout user-content child.
 * bind casts the root, requires the child and stores both; inflate inflates the layout without a
 * parent and binds it, and getRoot returns the coordinator.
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

public final class DeepLinkActivityBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout userContent;
    /**
     * Same object as coordinatorLayout, since bind passes the cast root for both.
     */
    public final CoordinatorLayout rootLayout;

    private DeepLinkActivityBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout, LinearLayout userContent) {
        this.rootLayout = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.userContent = userContent;
    }

    public static DeepLinkActivityBinding bind(View rootView) {
        // Casting first means a root that is not a CoordinatorLayout throws ClassCastException
        // even if the child is also missing.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        int userContentId = LoginResourceIds.login_user_content;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, userContentId);
        if (linearLayout != null) {
            return new DeepLinkActivityBinding(coordinatorLayout, coordinatorLayout, linearLayout);
        }
        // The message carries the full package:type/entry name of the user-content id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(userContentId)));
    }

    public static DeepLinkActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.login_deep_link_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
