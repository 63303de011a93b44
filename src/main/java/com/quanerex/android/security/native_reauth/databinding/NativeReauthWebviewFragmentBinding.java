/*
 * Wraps a layout consisting of a single FrameLayout: bind stores the same root object in both root
 * and frameLayout, and inflate creates the layout with no parent before binding it.
 */
package com.quanerex.android.security.native_reauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.security.native_reauth.LayoutIds;

public final class NativeReauthWebviewFragmentBinding implements ViewBinding {

    public final FrameLayout root;

    public final FrameLayout frameLayout;

    private NativeReauthWebviewFragmentBinding(FrameLayout root, FrameLayout frameLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
    }

    public static NativeReauthWebviewFragmentBinding bind(View view) {
        // A null view throws a NullPointerException carrying "rootView"; any non-FrameLayout root
        // throws ClassCastException at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout fl = (FrameLayout) view;
        return new NativeReauthWebviewFragmentBinding(fl, fl);
    }

    public static NativeReauthWebviewFragmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.native_reauth_webview_fragment, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
