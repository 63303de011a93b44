/*
 * Gives typed access to a layout whose root is a NestedScrollView and which must contain one
 * RecyclerView. Callers either call inflate, which builds a new tree and passes it to bind, or
 * pass an existing tree to bind directly; either way bind checks that the list is present before
 * it creates the holder.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class FragmentLimitsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView limitsList;

    private FragmentLimitsBinding(NestedScrollView rootView, RecyclerView limitsList) {
        this.rootView = rootView;
        this.limitsList = limitsList;
    }

    /**
     * Searches beneath view for the list, not view itself, so the root's own id cannot satisfy the
     * lookup.
     */
    public static FragmentLimitsBinding bind(View view) {
        int id = DaManagementIds.limits_fragment_list;
        RecyclerView limitsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        // A missing list fails here, and the message carries the resource name of the expected id.
        // A layout edit that drops or renames the list therefore shows up at bind time rather than
        // as a later null dereference.
        if (limitsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast without a check, so a layout whose top view is not a NestedScrollView
        // throws ClassCastException here.
        return new FragmentLimitsBinding((NestedScrollView) view, limitsList);
    }

    public static FragmentLimitsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached and its root
        // gets no layout params from its XML attributes. The caller must add getRoot() to a
        // container itself.
        return bind(inflater.inflate(LayoutIds.da_management_fragment_limits, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
