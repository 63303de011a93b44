/*
 * Binds a buttons-group layout with a FrameLayout root that holds a clean-filters button and a
 * filter button; inflate creates it from resources without a parent, and bind resolves both
 * children or throws.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;

public final class FilterButtonsGroupBinding implements ViewBinding {

    public final FrameLayout root;

    public final AndesButton abCleanFilters;

    public final AndesButton abFilter;

    private FilterButtonsGroupBinding(FrameLayout root, AndesButton abCleanFilters, AndesButton abFilter) {
        this.root = root;
        this.abCleanFilters = abCleanFilters;
        this.abFilter = abFilter;
    }

    /**
     * Searches the clean-filters button first, then the filter button; id tracks the current
     * search so the exception names the child that was missing.
     */
    public static FilterButtonsGroupBinding bind(View view) {
        int id = com.quanerex.android.cash_rails.map.MapResourceIds.ab_clean_filters;
        AndesButton cleanFiltersButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cleanFiltersButton != null) {
            id = com.quanerex.android.cash_rails.map.MapResourceIds.ab_filter;
            AndesButton filterButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (filterButton != null) {
                // The root is cast to FrameLayout only once both buttons are found.
                return new FilterButtonsGroupBinding((FrameLayout) view, cleanFiltersButton, filterButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FilterButtonsGroupBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and not attached; the caller owns placement.
        return bind(layoutInflater.inflate(com.quanerex.android.cash_rails.map.ResourceIds.cash_rails_map_filter_bottom_sheet_buttons_group_component, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
