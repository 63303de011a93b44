/*
 * Returns one view of a ListEntitiesActivity, found by id on each invoke and cast to its widget
 * type: the root container, spinner, entity list, header text, search view or shadow. Index and
 * activity are fixed at construction, so one instance serves one view.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.entities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.common.ui.CustomSearchView;

import kotlin.jvm.functions.Function0;

public final class ListEntitiesViewFactory implements Function0 {
    // Selects which view of the activity this lookup returns.
    public final int $r8$classId;
    public final ListEntitiesActivity activity;

    /**
     * Indices 0 to 4 map to specific views; every other value, negative ones included, returns the
     * shadow layout.
     */
    public ListEntitiesViewFactory(ListEntitiesActivity listEntitiesActivity, int i) {
        this.$r8$classId = i;
        this.activity = listEntitiesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppCompatActivity host = this.activity;
        // Nothing is cached, so each call repeats findViewById; it returns null until the content
        // view holds these ids, and a view of another class makes the cast throw
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                int i = ListEntitiesActivity.DEFAULT_INDEX;
                return (ConstraintLayout) host.findViewById(BillPaymentsViewIds.billpayments_list_entities_root_container);
            case 1:
                int i2 = ListEntitiesActivity.DEFAULT_INDEX;
                return (AndesProgressIndicatorIndeterminate) host.findViewById(BillPaymentsViewIds.entitiesListSpinner);
            case 2:
                int i3 = ListEntitiesActivity.DEFAULT_INDEX;
                return (RecyclerView) host.findViewById(BillPaymentsViewIds.rvEntities);
            case 3:
                int i4 = ListEntitiesActivity.DEFAULT_INDEX;
                return (AndesTextView) host.findViewById(BillPaymentsViewIds.entitiesHeaderText);
            case 4:
                int i5 = ListEntitiesActivity.DEFAULT_INDEX;
                return (CustomSearchView) host.findViewById(BillPaymentsViewIds.searchView);
            default:
                int i6 = ListEntitiesActivity.DEFAULT_INDEX;
                return (ConstraintLayout) host.findViewById(BillPaymentsViewIds.billpayments_list_entities_shadow);
        }
    }
}
