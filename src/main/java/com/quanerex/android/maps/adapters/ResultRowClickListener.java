/*
 * Passes a tap on one search result row to the adapter's SearchResultClickListener, handing over
 * the point that row was bound to.
 */
package com.quanerex.android.maps.adapters;

import android.view.View;

import com.quanerex.android.maps.SearchResultMapPoint;

public class ResultRowClickListener implements View.OnClickListener {

    public final MapSearchResultsAdapter adapter;
    public final SearchResultMapPoint point;

    public ResultRowClickListener(MapSearchResultsAdapter adapter, SearchResultMapPoint point) {
        this.adapter = adapter;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        adapter.clickListener.onClick(point);
    }
}
