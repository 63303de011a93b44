/*
 * Wraps a filter group layout whose LinearLayout root holds a title text; inflate builds it from
 * resources without a parent, and bind finds the title or throws.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class FilterGroupsFilterBinding implements ViewBinding {

    public final LinearLayout root;

    public final AndesTextView atvTitle;

    /**
     * The same LinearLayout as root, so children added here are added to the root itself.
     */
    public final LinearLayout container;

    private FilterGroupsFilterBinding(LinearLayout root, AndesTextView atvTitle, LinearLayout container) {
        this.root = root;
        this.atvTitle = atvTitle;
        this.container = container;
    }

    public static FilterGroupsFilterBinding bind(View view) {
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.atv_title;
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            // The root is cast only after the title is found, and it is passed twice, as root and
            // as container.
            LinearLayout linearLayout = (LinearLayout) view;
            return new FilterGroupsFilterBinding(linearLayout, andesTextView, linearLayout);
        }
        // Only the title is required, so its id is what a failure names.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FilterGroupsFilterBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_filter_bottom_sheet_groups_filter_component, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
