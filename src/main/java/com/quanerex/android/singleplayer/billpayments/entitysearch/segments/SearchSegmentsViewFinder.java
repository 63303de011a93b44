/*
 * Finds one view of SearchEntitiesSegmentsActivity when invoked as a kotlin Function0, using the
 * index fixed at construction to pick the view id passed to findViewById on the stored activity. A
 * single class covers seven lookups, told apart only by that index.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.common.ui.CustomSearchView;

import kotlin.jvm.functions.Function0;

public final class SearchSegmentsViewFinder implements Function0 {
    public final int viewIndex;
    public final SearchEntitiesSegmentsActivity activity;

    public SearchSegmentsViewFinder(SearchEntitiesSegmentsActivity searchEntitiesSegmentsActivity, int viewIndex) {
        this.viewIndex = viewIndex;
        this.activity = searchEntitiesSegmentsActivity;
    }

    /**
     * The view comes back typed as Object, so the caller must cast it to the type the chosen case
     * uses; findViewById yields null when the id is not in the activity's content view, and a view
     * of another class there throws ClassCastException at the cast inside this method.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchEntitiesSegmentsActivity searchEntitiesSegmentsActivity = this.activity;
        // Index 0 returns the custom search view, 1 the spinner, 2 the header container, 3 the
        // scroll container, 4 the shadow layout and 5 the search view main container; any other
        // value, 6 or out of range alike, returns the segments list RecyclerView.
        switch (this.viewIndex) {
            case 0: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                return (CustomSearchView) searchEntitiesSegmentsActivity.findViewById(BillPaymentsViewIds.billpayments_custom_search_view);
            }
            case 1: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                return (AndesProgressIndicatorIndeterminate) searchEntitiesSegmentsActivity.findViewById(BillPaymentsViewIds.billpayments_segments_list_spinner);
            }
            case 2: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                return (CustomHeaderContainerView) searchEntitiesSegmentsActivity.findViewById(BillPaymentsViewIds.billpayments_header_container);
            }
            case 3: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                return (NestedScrollView) searchEntitiesSegmentsActivity.findViewById(BillPaymentsViewIds.billpayments_scroll_container);
            }
            case 4: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                return (ConstraintLayout) searchEntitiesSegmentsActivity.findViewById(BillPaymentsViewIds.billpayments_search_entities_shadow);
            }
            case 5: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                return (ConstraintLayout) searchEntitiesSegmentsActivity.findViewById(BillPaymentsViewIds.billpayments_search_view_main_container);
            }
            default: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                return (RecyclerView) searchEntitiesSegmentsActivity.findViewById(BillPaymentsViewIds.billpayments_list_segments);
            }
        }
    }
}
