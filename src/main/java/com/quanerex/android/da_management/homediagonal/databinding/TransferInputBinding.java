/*
 * Wraps a layout whose root is a PixHomeTransferInputTextView, with no child views looked up. bind
 * throws a NullPointerException with message "rootView" when given null, and otherwise casts, so
 * any other view type fails with a ClassCastException. inflate builds the layout detached from any
 * parent, so the caller must add getRoot() to a container.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.homediagonal.LayoutIds;
import com.quanerex.android.da_management.homediagonal.components.transferinput.PixHomeTransferInputTextView;

public final class TransferInputBinding implements ViewBinding {
    public final PixHomeTransferInputTextView rootView;

    private TransferInputBinding(PixHomeTransferInputTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TransferInputBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TransferInputBinding((PixHomeTransferInputTextView) rootView);
    }

    public static TransferInputBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_transfer_input_component_item, null, false));
    }
}
