/*
 * Binds the fixed row layout: bind casts the root to ConstraintLayout, requires the RecyclerView
 * portable_widget_rv_pending, and stores both.
 */
package com.quanerex.android.portable_widget.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.portable_widget.widget.ResourceLayouts;
import com.quanerex.android.portable_widget.widget.WidgetResourceIds;

public final class PortableWidgetFixedRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The field name and the resource ID differ: the field is rvPending, while the ID is
     * portable_widget_rv_pending.
     */
    public final RecyclerView rvPending;

    private PortableWidgetFixedRowBinding(ConstraintLayout rootView, ConstraintLayout layout, RecyclerView rvPending) {
        this.rootView = rootView;
        this.rvPending = rvPending;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PortableWidgetFixedRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceLayouts.portable_widget_fixed_row_module_v2, null, false));
    }

    public static PortableWidgetFixedRowBinding bind(View rootView) {
        // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
        // even when the RecyclerView is also missing.
        ConstraintLayout typedRoot = (ConstraintLayout) rootView;
        int portableWidgetRvPending = WidgetResourceIds.portable_widget_rv_pending;
        RecyclerView rvPending = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, portableWidgetRvPending);
        // A missing RecyclerView is reported by its full resource name, and no binding is
        // returned.
        if (rvPending == null) {
            String missingId = rootView.getResources().getResourceName(portableWidgetRvPending);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PortableWidgetFixedRowBinding(typedRoot, typedRoot, rvPending);
    }
}
