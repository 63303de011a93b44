/*
 * Wraps a layout whose root is itself a ShapeableImageView, with no child lookups. bind rejects a
 * null view with a NullPointerException whose message is "rootView", then casts the view, so a
 * root of another type raises a ClassCastException. inflate builds the layout without a parent and
 * binds it.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.da_management.homediagonal.LayoutIds;

public final class ReceiveActionBinding implements ViewBinding {
    public final ShapeableImageView rootView;

    private ReceiveActionBinding(ShapeableImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ReceiveActionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ReceiveActionBinding((ShapeableImageView) rootView);
    }

    public static ReceiveActionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_receive_action_view, null, false));
    }
}
