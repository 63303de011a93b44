/*
 * Binds the recurrence date-picker activity layout. It exposes the ConstraintLayout root and the
 * error container. bind also requires a fragment container with its own ID to exist before it
 * builds the binding.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class RecurrenceDatePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorViewContainer;

    private RecurrenceDatePickerBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.errorViewContainer = frameLayout;
    }

    public static RecurrenceDatePickerBinding bind(View view) {
        int id = R.id.error_view_date_picker_container;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.recurrence_date_picker_fragment_container;
            // A view with this ID that is not a FragmentContainerView fails the cast with
            // ClassCastException instead of the missing-view exception.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                return new RecurrenceDatePickerBinding((ConstraintLayout) view, frameLayout, fragmentContainerView);
            }
        }
        // If the error container is absent, id still holds error_view_date_picker_container. The
        // fragment container is never looked up, and the message names the error container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecurrenceDatePickerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must place getRoot() in its
        // hierarchy.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_date_picker, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
