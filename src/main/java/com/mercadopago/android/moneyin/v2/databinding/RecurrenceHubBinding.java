/*
 * Binds the recurrence hub activity layout, exposing its ConstraintLayout root and error
 * container. bind demands both the error container and a hub fragment container, checked in that
 * order, before it builds the binding.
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

public final class RecurrenceHubBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorViewContainer;

    private RecurrenceHubBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.errorViewContainer = frameLayout;
    }

    public static RecurrenceHubBinding bind(View view) {
        int id = R.id.error_view_hub_container;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.recurrence_hub_fragment_container;
            // The cast requires a FragmentContainerView; any other view with this ID raises
            // ClassCastException.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                return new RecurrenceHubBinding((ConstraintLayout) view, frameLayout, fragmentContainerView);
            }
        }
        // The message carries the resource name of the last ID tried. For example, if only the
        // fragment container is missing, it names recurrence_hub_fragment_container.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecurrenceHubBinding inflate(LayoutInflater layoutInflater) {
        // The inflated tree is detached; callers must attach getRoot() themselves.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_hub, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
