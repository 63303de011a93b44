/*
 * Binds a search bar widget: a ConstraintLayout root with an editable search field, search,
 * filter, trash and clear icons, a filter-count badge and a filtered-results summary area. bind
 * checks twelve child views by ID in a fixed order, including a header layout and an icons layout,
 * and throws naming the first one that is absent. After a successful bind the caller works through
 * the public fields. inflate offers the same path, starting from a fresh inflation with no parent.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class SearchBarWidgetBinding implements ViewBinding {
    public final CanvasImageView clearIcon;
    public final ConstraintLayout clearIconContainer;
    public final AndesBadgePill filterCounter;
    public final CanvasImageView filtersIcon;
    public final CanvasImageView searchIcon;
    public final EditText searchText;
    public final ConstraintLayout totalItemsFilteredContainer;
    public final TextView totalItemsFilteredResults;
    public final CanvasImageView trashIcon;
    public final TextView totalItemsFiltered;
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional with the root first. trashIcon, filtersIcon and searchIcon are all
     * CanvasImageView, and totalItemsFiltered and totalItemsFilteredResults are both TextView, so
     * swapping two of them still compiles but assigns the wrong views to those fields.
     */
    private SearchBarWidgetBinding(ConstraintLayout rootView, CanvasImageView clearIcon, ConstraintLayout clearIconContainer, AndesBadgePill filterCounter, ConstraintLayout searchBarHeaderLayout, LinearLayoutCompat searchBarIconsLayout, CanvasImageView trashIcon, CanvasImageView filtersIcon, CanvasImageView searchIcon, EditText searchText, TextView totalItemsFiltered, ConstraintLayout totalItemsFilteredContainer, TextView totalItemsFilteredResults) {
        this.rootView = rootView;
        this.clearIcon = clearIcon;
        this.clearIconContainer = clearIconContainer;
        this.filterCounter = filterCounter;
        this.trashIcon = trashIcon;
        this.filtersIcon = filtersIcon;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.totalItemsFiltered = totalItemsFiltered;
        this.totalItemsFilteredContainer = totalItemsFilteredContainer;
        this.totalItemsFilteredResults = totalItemsFilteredResults;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Twelve lookups nest in order, and each sets id first, so when one returns null control falls
     * straight to the throw with id naming that view. For example, if every view up to searchText
     * is found but billpaymentsTotalItemsFiltered is absent, the message names that ID and the
     * container and results views are never searched.
     */
    public static SearchBarWidgetBinding bind(View rootView) {
        int id = BillPaymentsViewIds.billpaymentsClearIcon;
        CanvasImageView clearIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (clearIcon != null) {
            id = BillPaymentsViewIds.billpaymentsClearIconContainer;
            ConstraintLayout clearIconContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clearIconContainer != null) {
                id = BillPaymentsViewIds.billpaymentsFilterCounter;
                // A view under this ID that is not an AndesBadgePill fails this cast with
                // ClassCastException rather than with the missing-view error.
                AndesBadgePill filterCounter = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
                if (filterCounter != null) {
                    id = BillPaymentsViewIds.billpaymentsSearchBarHeaderLayout;
                    ConstraintLayout searchBarHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (searchBarHeaderLayout != null) {
                        id = BillPaymentsViewIds.billpaymentsSearchBarIconsLayout;
                        LinearLayoutCompat searchBarIconsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                        if (searchBarIconsLayout != null) {
                            id = BillPaymentsViewIds.billpaymentsSearchBarIconsTrash;
                            CanvasImageView trashIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                            if (trashIcon != null) {
                                id = BillPaymentsViewIds.billpaymentsSearchFilters;
                                CanvasImageView filtersIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                                if (filtersIcon != null) {
                                    id = BillPaymentsViewIds.billpaymentsSearchIcon;
                                    CanvasImageView searchIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (searchIcon != null) {
                                        id = BillPaymentsViewIds.billpaymentsSearchText;
                                        // searchText is typed as EditText, so any EditText
                                        // subclass placed under this ID passes the cast.
                                        EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (searchText != null) {
                                            id = BillPaymentsViewIds.billpaymentsTotalItemsFiltered;
                                            TextView totalItemsFiltered = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (totalItemsFiltered != null) {
                                                id = BillPaymentsViewIds.billpaymentsTotalItemsFilteredContainer;
                                                ConstraintLayout totalItemsFilteredContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (totalItemsFilteredContainer != null) {
                                                    id = BillPaymentsViewIds.billpaymentsTotalItemsFilteredResults;
                                                    TextView totalItemsFilteredResults = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (totalItemsFilteredResults != null) {
                                                        // Only now is the root cast to ConstraintLayout,
                                                        // after all twelve children have been confirmed.
                                                        return new SearchBarWidgetBinding((ConstraintLayout) rootView, clearIcon, clearIconContainer, filterCounter, searchBarHeaderLayout, searchBarIconsLayout, trashIcon, filtersIcon, searchIcon, searchText, totalItemsFiltered, totalItemsFilteredContainer, totalItemsFilteredResults);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for all twelve branches; the resource name of the last id tried ends
        // up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SearchBarWidgetBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so bind sees the bare root and
        // the caller must place it in a hierarchy.
        View root = inflater.inflate(LayoutIds.billpayments_search_bar_widget, (ViewGroup) null, false);
        return bind(root);
    }
}
