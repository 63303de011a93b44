/*
 * Wraps a layout whose LinearLayout root is used directly as the container; bind looks up no
 * children, so it only checks the root view and casts it.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterGroupsFilterContainerBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout container;

    private FilterGroupsFilterContainerBinding(LinearLayout root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    public static FilterGroupsFilterContainerBinding bind(View view) {
        if (view != null) {
            // root and container end up as the same object.
            return new FilterGroupsFilterContainerBinding((LinearLayout) view, (LinearLayout) view);
        }
        // A null view is reported with the message rootView rather than a resource name, since
        // there is no id to look up.
        throw new NullPointerException("rootView");
    }

    public static FilterGroupsFilterContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_filter_bottom_sheet_groups_filter_component_container, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
