/*
 * Wraps a layout whose root is also its only bound view: bind casts the root to FrameLayout and
 * stores it as both root and frameLayout, and inflate creates the layout detached before binding
 * it.
 */
package com.quanerex.android.security.native_reauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.security.native_reauth.LayoutIds;

public final class NativeReauthFragmentRemoteTracesBinding implements ViewBinding {

    public final FrameLayout root;

    public final FrameLayout frameLayout;

    private NativeReauthFragmentRemoteTracesBinding(FrameLayout root, FrameLayout frameLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
    }

    public static NativeReauthFragmentRemoteTracesBinding bind(View view) {
        // A null root is rejected with a NullPointerException whose message is "rootView"; a root
        // that is not a FrameLayout fails the cast instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout fl = (FrameLayout) view;
        return new NativeReauthFragmentRemoteTracesBinding(fl, fl);
    }

    public static NativeReauthFragmentRemoteTracesBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.native_reauth_fragment_remote_traces, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
