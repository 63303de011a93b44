/*
 * Binds the activities tabs card, a CardView root holding a tab bar, a ConstraintLayout container
 * and a SortActivitiesView. bind resolves the three children in that order and throws, naming the
 * first absent one; inflate creates the card detached and runs the same check. The tab bar and the
 * activity view are exposed as public final fields, and the container is required but has no
 * field.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.tabs.AndesTabs;
import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;
import com.quanerex.android.cardscomponents.components.activities.SortActivitiesView;

public final class TabsViewBinding implements ViewBinding {
    public final CardView rootView;
    public final AndesTabs andesTab;
    public final SortActivitiesView tabActivity;

    /**
     * Private, so only bind constructs it, after all three children are found; the container
     * argument is accepted but not stored.
     */
    private TabsViewBinding(
            CardView cardView,
            AndesTabs andesTabs,
            ConstraintLayout constraintLayout,
            SortActivitiesView sortActivitiesView
    ) {
        this.rootView = cardView;
        this.andesTab = andesTabs;
        this.tabActivity = sortActivitiesView;
    }

    public static TabsViewBinding bind(View view) {
        // i tracks the current lookup, so if the tabs are found but clTabsActivities is not, the
        // exception names clTabsActivities.
        int i = CardsComponentsIds.andesTab;
        AndesTabs andesTabs = (AndesTabs) ViewBindings.findChildViewById(view, i);
        if (andesTabs != null) {
            i = CardsComponentsIds.clTabsActivities;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = CardsComponentsIds.tabActivity;
                // The cast requires the view under tabActivity to be a SortActivitiesView or a
                // subclass of it, otherwise ClassCastException is thrown.
                SortActivitiesView sortActivitiesView = (SortActivitiesView) ViewBindings.findChildViewById(view, i);
                if (sortActivitiesView != null) {
                    // The root cast throws ClassCastException unless the bound view is a CardView.
                    return new TabsViewBinding((CardView) view, andesTabs, constraintLayout, sortActivitiesView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TabsViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller must attach the returned root itself.
        View inflate = layoutInflater.inflate(CardsComponentsLayouts.cards_components_activities_tabs_view, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
