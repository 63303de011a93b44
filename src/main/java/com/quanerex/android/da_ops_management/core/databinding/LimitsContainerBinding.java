/*
 * Wraps the inflated limits-container layout and exposes its root ConstraintLayout and the
 * FragmentContainerView inside it. Callers either call inflate, which creates the layout and
 * passes it to bind, or hand an already inflated root straight to bind. Both paths check that the
 * container view exists before the binding is built.
 */
package com.quanerex.android.da_ops_management.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_ops_management.core.DaOpsResourceIds;
import com.quanerex.android.da_ops_management.core.LayoutResourceIds;

public final class LimitsContainerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    private LimitsContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout clContainerFragment) {
        this.rootLayout = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LimitsContainerBinding bind(@NonNull View rootView) {
        int id = DaOpsResourceIds.fragment_container_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ConstraintLayout clContainerFragment = (ConstraintLayout) rootView;

        return new LimitsContainerBinding((ConstraintLayout) rootView, fragmentContainerView, clContainerFragment);
    }

    @NonNull
    public static LimitsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutResourceIds.da_ops_management_core_activity_limits_container, null, false);
        return bind(root);
    }
}
