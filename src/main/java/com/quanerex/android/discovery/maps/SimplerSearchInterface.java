/*
 * Narrows SimpleSearchInterface so that a subclass only has to handle area searches:
 * onNewAreaSearch is re-declared abstract, while location clicks, new queries and result clicks
 * become empty no-ops that a subclass may still override.
 */
package com.quanerex.android.discovery.maps;

import com.google.android.gms.maps.model.LatLngBounds;
import com.quanerex.android.maps.SearchResultMapPoint;
import com.quanerex.android.maps.SimpleSearchInterface;

public abstract class SimplerSearchInterface extends SimpleSearchInterface {
    private static final long serialVersionUID = -4578740170600968882L;

    @Override
    public void onMyLocationClick() {
    }

    @Override
    public abstract void onNewAreaSearch(LatLngBounds bounds);

    @Override
    public void onNewQuery(String query) {
    }

    @Override
    public void onSearchResultClick(SearchResultMapPoint mapPoint) {
    }
}
