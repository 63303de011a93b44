/*
 * Partial SearchInterface that leaves the query, area search, location and result click handlers
 * abstract. Cancel does nothing, and the loading view, empty view and button text getters all
 * return null.
 */
package com.quanerex.android.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLngBounds;

public abstract class SimpleSearchInterface implements SearchInterface {

    @Override
    public abstract void onNewQuery(String query);

    @Override
    public abstract void onNewAreaSearch(LatLngBounds bounds);

    @Override
    public abstract void onMyLocationClick();

    @Override
    public abstract void onSearchResultClick(SearchResultMapPoint searchResult);

    @Override
    public void onCancelQuery() {
        /* no-op */
    }

    @Override
    public View getLoadingView() {
        return null;
    }

    @Override
    public View getEmptySearchView() {
        return null;
    }

    @Override
    public String getSearchInThisAreaText() {
        return null;
    }
}
