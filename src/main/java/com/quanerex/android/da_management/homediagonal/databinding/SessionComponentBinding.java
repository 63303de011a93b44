/*
 * Wraps a layout whose root is a PixHomeTransferSessionView, exposing only that root. bind checks
 * for null first, throwing a NullPointerException with message "rootView", and then casts, so a
 * root of any other type raises a ClassCastException. inflate creates the layout without attaching
 * it to a parent, so the caller places getRoot() itself.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.homediagonal.LayoutIds;
import com.quanerex.android.da_management.homediagonal.components.session.PixHomeTransferSessionView;

public final class SessionComponentBinding implements ViewBinding {
    public final PixHomeTransferSessionView rootView;

    private SessionComponentBinding(PixHomeTransferSessionView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SessionComponentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SessionComponentBinding((PixHomeTransferSessionView) rootView);
    }

    public static SessionComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_session_component_item, null, false));
    }
}
