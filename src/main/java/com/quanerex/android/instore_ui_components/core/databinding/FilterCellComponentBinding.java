/*
 * Binds a filter cell component layout whose required child is a bottom sheet view. inflate builds
 * the layout without a parent and passes it to bind. bind checks for the bottom sheet first and
 * only then casts the root to ConstraintLayout. The root is exposed through both the rootView
 * field and getRoot.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class FilterCellComponentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AndesBottomSheet filterCellBottomSheet;

    private FilterCellComponentBinding(@NonNull ConstraintLayout rootView, @NonNull AndesBottomSheet filterCellBottomSheet,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.filterCellBottomSheet = filterCellBottomSheet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterCellComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated layout is not attached to any parent, so the caller is responsible for
        // adding getRoot() somewhere.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_filter_cell_component_layout, null, false));
    }

    @NonNull
    public static FilterCellComponentBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.filter_cell_bottom_sheet;
        AndesBottomSheet filterCellBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
        // If the sheet is missing, the method throws before the root cast, so that error is
        // reported ahead of a wrong root type.
        if (filterCellBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        ConstraintLayout container = (ConstraintLayout) rootView;
        // The same ConstraintLayout object fills both the rootView and container parameters.
        return new FilterCellComponentBinding(container, filterCellBottomSheet, container);
    }
}
