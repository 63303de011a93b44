/*
 * Binds a layout whose root is a FrameLayout and which has no required children, so bind does no
 * id lookups.
 */
package com.quanerex.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.login.LayoutIds;

public final class ErrorBinding implements ViewBinding {

    public final FrameLayout container;
    public final FrameLayout rootLayout;

    private ErrorBinding(FrameLayout rootView, FrameLayout container) {
        this.rootLayout = rootView;
        this.container = container;
    }

    public static ErrorBinding bind(View rootView) {
        if (rootView != null) {
            // container and rootLayout get the same view; a root that isn't a FrameLayout throws
            // ClassCastException here, while a null root takes the explicit throw below.
            return new ErrorBinding((FrameLayout) rootView, (FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ErrorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.login_error, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
