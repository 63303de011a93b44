/*
 * Binds the server-side reauth layout, whose CoordinatorLayout root holds a single
 * FragmentContainerView. inflate produces a detached tree. bind fails with a NullPointerException
 * naming the resource of fragment_container_view when that child is absent.
 */
package com.quanerex.android.security.native_reauth.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.security.native_reauth.LayoutIds;
import com.quanerex.android.security.native_reauth.NativeReauthIds;

public final class ActivityReauthServerSideBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final FragmentContainerView fragmentContainerView;

    private ActivityReauthServerSideBinding(CoordinatorLayout root, FragmentContainerView fragmentContainerView) {
        this.root = root;
        this.fragmentContainerView = fragmentContainerView;
    }

    /**
     * With a single lookup, id never changes, so the error always names the fragment container.
     * The root must be a CoordinatorLayout, or the cast throws.
     */
    public static ActivityReauthServerSideBinding bind(View view) {
        int id = NativeReauthIds.fragment_container_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            return new ActivityReauthServerSideBinding((CoordinatorLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityReauthServerSideBinding inflate(LayoutInflater inflater) {
        // attachToRoot is false and there is no parent, so the caller must attach getRoot()
        // itself.
        View root = inflater.inflate(LayoutIds.activity_reauth_server_side, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
