/*
 * Binds the reauth activity layout, a ConstraintLayout root with two FrameLayout children: one for
 * errors and one for fragments. inflate builds a detached view tree, and bind resolves both frames
 * by id, throwing on the first one missing.
 */
package com.quanerex.android.security.native_reauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.security.native_reauth.LayoutIds;
import com.quanerex.android.security.native_reauth.NativeReauthIds;

public final class NativeReauthActivityReauthBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout errorFrameLayout;

    public final FrameLayout fragmentFrameLayout;

    private NativeReauthActivityReauthBinding(ConstraintLayout root, FrameLayout errorFrameLayout, FrameLayout fragmentFrameLayout) {
        this.root = root;
        this.errorFrameLayout = errorFrameLayout;
        this.fragmentFrameLayout = fragmentFrameLayout;
    }

    /**
     * The error frame is looked up first, so if both frames are missing the message names
     * fl_error. id moves to fl_fragment only after the error frame is found.
     */
    public static NativeReauthActivityReauthBinding bind(View view) {
        int id = NativeReauthIds.fl_error;
        FrameLayout errorFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (errorFrameLayout != null) {
            id = NativeReauthIds.fl_fragment;
            FrameLayout fragmentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (fragmentFrameLayout != null) {
                // Casts the given view itself, not a child, to ConstraintLayout.
                return new NativeReauthActivityReauthBinding((ConstraintLayout) view, errorFrameLayout, fragmentFrameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static NativeReauthActivityReauthBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller attaches the returned root.
        View root = inflater.inflate(LayoutIds.native_reauth_activity_reauth, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
