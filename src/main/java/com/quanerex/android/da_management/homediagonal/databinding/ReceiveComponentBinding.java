/*
 * Wraps a layout whose root view is itself a PixHomeTransferReceiveView, so the binding needs no
 * child lookups. bind throws a NullPointerException with message "rootView" on a null argument and
 * otherwise casts it, failing with a ClassCastException for any other view type. inflate parses
 * the layout without a parent and passes the result to bind.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.homediagonal.LayoutIds;
import com.quanerex.android.da_management.homediagonal.components.receive.PixHomeTransferReceiveView;

public final class ReceiveComponentBinding implements ViewBinding {
    public final PixHomeTransferReceiveView rootView;

    private ReceiveComponentBinding(PixHomeTransferReceiveView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ReceiveComponentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ReceiveComponentBinding((PixHomeTransferReceiveView) rootView);
    }

    public static ReceiveComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_receive_component_item, null, false));
    }
}
