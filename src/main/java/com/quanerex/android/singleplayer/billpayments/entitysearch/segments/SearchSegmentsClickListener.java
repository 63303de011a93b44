/*
 * One OnClickListener class serves two buttons of SearchEntitiesSegmentsActivity; the action fixed
 * at construction decides whether a click goes back or opens the menu through the activity's view
 * model.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments;

import android.view.View;

public final class SearchSegmentsClickListener implements View.OnClickListener {
    public final int action;
    public final SearchEntitiesSegmentsActivity activity;

    public SearchSegmentsClickListener(SearchEntitiesSegmentsActivity searchEntitiesSegmentsActivity, int action) {
        this.action = action;
        this.activity = searchEntitiesSegmentsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchEntitiesSegmentsActivity searchEntitiesSegmentsActivity = this.activity;
        // Action 0 runs the activity's back handling; every other action casts the activity's
        // viewModel field to SearchEntitiesSegmentsViewModel and calls clickMenuButton with null.
        switch (this.action) {
            case 0: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                searchEntitiesSegmentsActivity.onBackPressed();
                return;
            }
            default: {
                int i = SearchEntitiesSegmentsActivity.defaultValue;
                ((SearchEntitiesSegmentsViewModel) searchEntitiesSegmentsActivity.viewModel).clickMenuButton(null);
                return;
            }
        }
    }
}
