/*
 * Resolves one view of a NewSearchActivity on demand as a kotlin Function0. The index fixed at
 * construction chooses which view id invoke() looks up with findViewById on the stored activity.
 * Indices 0 to 3 map to the recycler title, the segments list, the custom search view and the main
 * container. Every other index, including negative ones, falls through to the spinner.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.ui.NewCustomSearchView;

import kotlin.jvm.functions.Function0;

public final class NewSearchViewFinder implements Function0 {
    public final int viewIndex;
    public final NewSearchActivity activity;

    public NewSearchViewFinder(NewSearchActivity newSearchActivity, int viewIndex) {
        this.viewIndex = viewIndex;
        this.activity = newSearchActivity;
    }

    /**
     * Each call searches the view hierarchy again and returns whatever findViewById yields, which
     * is null if the id is absent from the current content view; a view whose class differs from
     * the cast throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NewSearchActivity newSearchActivity = this.activity;
        switch (this.viewIndex) {
            case 0: {
                int i = NewSearchActivity.defaultPosition;
                return (AndesTextView) newSearchActivity.findViewById(BillPaymentsViewIds.billpayments_activity_new_search_recycler_title);
            }
            case 1: {
                int i = NewSearchActivity.defaultPosition;
                return (RecyclerView) newSearchActivity.findViewById(BillPaymentsViewIds.billpayments_activity_new_search_list_segments);
            }
            case 2: {
                int i = NewSearchActivity.defaultPosition;
                return (NewCustomSearchView) newSearchActivity.findViewById(BillPaymentsViewIds.billpayments_activity_new_custom_search_view);
            }
            case 3: {
                int i = NewSearchActivity.defaultPosition;
                return (ConstraintLayout) newSearchActivity.findViewById(BillPaymentsViewIds.mainContainer);
            }
            default: {
                int i = NewSearchActivity.defaultPosition;
                return (AndesProgressIndicatorIndeterminate) newSearchActivity.findViewById(BillPaymentsViewIds.billpayments_activity_new_search_segments_list_spinner);
            }
        }
    }
}
