/*
 * Binds the recurrence full-picker activity layout, exposing its ConstraintLayout root and error
 * container. bind looks up the error container and then the fragment container, and fails with an
 * exception naming whichever is missing first.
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

public final class RecurrenceFullPickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorViewContainer;

    private RecurrenceFullPickerBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.errorViewContainer = frameLayout;
    }

    public static RecurrenceFullPickerBinding bind(View view) {
        int id = R.id.error_view_recurrence_full_picker_container;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.recurrence_full_picker_fragment_container;
            // A view under this ID of a different class fails the cast with ClassCastException,
            // not the NullPointerException below.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                // The root is cast only here, after both children are found, so a
                // non-ConstraintLayout root fails only once the lookups have succeeded.
                return new RecurrenceFullPickerBinding((ConstraintLayout) view, frameLayout, fragmentContainerView);
            }
        }
        // id names the lookup that returned null. For example, a missing error container stops the
        // chain before the fragment container is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecurrenceFullPickerBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and attachToRoot is false, so the caller attaches getRoot().
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_full_picker, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
