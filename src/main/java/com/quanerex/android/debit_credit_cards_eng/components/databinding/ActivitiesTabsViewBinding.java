/*
 * Binds a card that holds a tab strip and an activities list view. inflate creates the card layout
 * and hands its root to bind. bind requires three child IDs, checked in order: the tabs, a
 * constraint container and the activities view. It throws through missingId at the first one that
 * is absent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.tabs.AndesTabs;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.debit_credit_cards_eng.components.activities.SortActivitiesView;

public final class ActivitiesTabsViewBinding implements ViewBinding {
    public final SortActivitiesView activitiesView;
    public final CardView root;
    /**
     * Looked up under the andesTab ID.
     */
    public final AndesTabs tabs;

    private ActivitiesTabsViewBinding(
            CardView root,
            AndesTabs tabs,
            ConstraintLayout clTabsActivities,
            SortActivitiesView activitiesView
    ) {
        this.root = root;
        this.tabs = tabs;
        this.activitiesView = activitiesView;
    }

    /**
     * The root must be a CardView and each child must match its cast; any mismatch throws
     * ClassCastException.
     */
    public static ActivitiesTabsViewBinding bind(View view) {
        int id = ViewIds.andesTab;
        AndesTabs tabs = (AndesTabs) ViewBindings.findChildViewById(view, id);
        if (tabs == null) {
            return missingId(view, id);
        }
        // The container must exist and be a ConstraintLayout for bind to succeed.
        id = ViewIds.clTabsActivities;
        ConstraintLayout clTabsActivities = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clTabsActivities == null) {
            return missingId(view, id);
        }
        id = ViewIds.tabActivity;
        // The view under the tabActivity ID must be a SortActivitiesView, or the cast fails.
        SortActivitiesView activitiesView = (SortActivitiesView) ViewBindings.findChildViewById(view, id);
        if (activitiesView == null) {
            return missingId(view, id);
        }
        // The root cast happens only after all three children are found.
        return new ActivitiesTabsViewBinding((CardView) view, tabs, clTabsActivities, activitiesView);
    }

    /**
     * Never returns normally; the message carries the resource name of the missing ID.
     */
    private static ActivitiesTabsViewBinding missingId(View view, int id) {
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivitiesTabsViewBinding inflate(LayoutInflater inflater) {
        // The returned root is detached, so the caller must attach it.
        View root = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_activities_tabs_view, null, false);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
