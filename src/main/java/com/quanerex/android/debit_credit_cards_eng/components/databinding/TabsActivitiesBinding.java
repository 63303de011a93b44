/*
 * Wraps a FrameLayout root holding one SortTabsActivitiesView. bind requires that view, looked up
 * by the floxTabsActivities id, then casts the root. inflate builds the layout detached and
 * delegates to bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.debit_credit_cards_eng.components.activities.SortTabsActivitiesView;

public final class TabsActivitiesBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    /**
     * This field is filled from the view with id floxTabsActivities, not an id named
     * tabsActivities.
     */
    public final SortTabsActivitiesView tabsActivities;

    private TabsActivitiesBinding(
        FrameLayout rootView,
        SortTabsActivitiesView tabsActivities,
        FrameLayout container) {
        this.rootView = rootView;
        this.tabsActivities = tabsActivities;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TabsActivitiesBinding bind(View rootView) {
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.floxTabsActivities;
        SortTabsActivitiesView sortTabsActivitiesView = (SortTabsActivitiesView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (sortTabsActivitiesView != null) {
            // The root is cast only after the tabs view is found. A root of another type then
            // throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) rootView;

            // The same frameLayout is passed as root and as container.
            return new TabsActivitiesBinding(
                frameLayout,
                sortTabsActivitiesView,
                frameLayout
            );
        }

        // There is a single lookup, so the message always names floxTabsActivities.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabsActivitiesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_tabs_activities, null, false));
    }
}
