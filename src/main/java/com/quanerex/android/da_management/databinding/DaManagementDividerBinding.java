/*
 * Holds the da_management_divider layout's ConstraintLayout root and its view_divider child. bind
 * resolves the child by ID and throws naming it if absent; inflate builds the tree detached and
 * passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class DaManagementDividerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View viewDivider;

    private DaManagementDividerBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.viewDivider = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DaManagementDividerBinding bind(View view) {
        int i = DaManagementIds.view_divider;
        // Not cast, so the divider may be any view class in the layout.
        View dividerView = ViewBindings.findChildViewById(view, i);
        if (dividerView != null) {
            return new DaManagementDividerBinding((ConstraintLayout) view, dividerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DaManagementDividerBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is detached; the caller must attach getRoot().
        return bind(layoutInflater.inflate(LayoutIds.da_management_divider, null, false));
    }
}
