/*
 * Binds the filter modal's views: an app bar, a vertical filter cell container and a title.
 * inflate builds the modal layout with no parent and passes the result to bind. bind looks up the
 * bar, the filter list and the title in that order, and throws a NullPointerException that names
 * the first one it cannot find. The root must be a CoordinatorLayout, since bind casts it before
 * calling the constructor.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.vertical_container.VerticalFilterCellContainerView;

public final class FilterModalBinding implements ViewBinding {

    /**
     * Typed as CoordinatorLayout because bind casts the given root; getRoot still returns it as a
     * View.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final VerticalFilterCellContainerView filterList;

    @NonNull
    public final TextView title;

    /**
     * Private; built only from bind once all three lookups succeed.
     */
    private FilterModalBinding(@NonNull final CoordinatorLayout rootView, @NonNull final AppBarLayout bar, @NonNull final VerticalFilterCellContainerView filterList, @NonNull final TextView title) {
        this.rootView = rootView;
        this.filterList = filterList;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * All three IDs must be present; the bar is checked before the list and the title, so a layout
     * missing several views reports the bar first.
     */
    public static FilterModalBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = ResourceIds.bar;
            final AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = ResourceIds.filter_list;
            final VerticalFilterCellContainerView filterList = ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            id = ResourceIds.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast happens only after every lookup succeeds, so a root of another class gives
            // a ClassCastException here rather than the missing-view exception.
            return new FilterModalBinding((CoordinatorLayout) rootView, bar, filterList, title);
        }
        // Resolves the failing ID to its resource name for the message; an ID with no name makes
        // this throw Resources.NotFoundException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing null as the parent means the inflated root is not attached anywhere, and the caller
     * must add it to a window or a container.
     */
    @NonNull
    public static FilterModalBinding inflate(@NonNull final LayoutInflater inflater) {
        final View root = inflater.inflate(InstoreLayoutIds.instore_ui_components_core_filter_cell_view_more_modal_view, null, false);
        return bind(root);
    }
}
