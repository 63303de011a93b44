/*
 * Wraps the amount-picker container layout, whose root is a ConstraintLayout, and exposes its
 * FrameLayout container as a typed field. Either inflate overload builds the view tree and hands
 * it to bind, which finds the child by id and only then calls the private constructor. bind can
 * also be called directly on a view tree that was inflated elsewhere.
 */
package com.quanerex.android.transferscheckout.amountpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.transferscheckout.amountpicker.R;

public final class TcAmountpickerActivityAmountPickerContaineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fgContainer;

    /**
     * Private, so instances come only from bind, after the container has been found non-null.
     */
    private TcAmountpickerActivityAmountPickerContaineBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fgContainer) {
        this.rootView = rootView;
        this.fgContainer = fgContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcAmountpickerActivityAmountPickerContaineBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcAmountpickerActivityAmountPickerContaineBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. The addView call
        // below does the attaching, so attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.tc_amountpicker_activity_amount_picker_containe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcAmountpickerActivityAmountPickerContaineBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.fgContainer;
            FrameLayout fgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fgContainer == null) {
                break missingId;
            }

            // The cast requires the given view to be the layout's ConstraintLayout root; any other
            // type throws ClassCastException.
            return new TcAmountpickerActivityAmountPickerContaineBinding((ConstraintLayout) rootView,
                    fgContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
