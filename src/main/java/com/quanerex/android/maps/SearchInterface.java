package com.quanerex.android.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLngBounds;

import java.io.Serializable;

/**
 * Extends Serializable, so implementations and their fields must be serializable whenever the
 * instance is serialized.
 */
public interface SearchInterface extends Serializable {

    /**
     * Handler for queries made by user typing
     *
     * @param query The current query text
     */
    void onNewQuery(final String query);

    /**
     * Handler for queries made by user pressing button to search in a new area
     *
     * @param bounds The visible bounds of the map after user searches in this area
     */
    void onNewAreaSearch(final LatLngBounds bounds);

    /**
     * Handler for when user clicks the location button
     */
    void onMyLocationClick();

    /**
     * Handler for search result items selection
     *
     * @param searchResult Selected search result
     */
    void onSearchResultClick(final SearchResultMapPoint searchResult);

    /**
     * Handler for the cancel search event
     */
    void onCancelQuery();

    /**
     * Custom view for the loading state of the search
     *
     * @return Custom loading view
     */
    View getLoadingView();

    /**
     * Custom view for the no results state of the search
     *
     * @return Custom no results view
     */
    View getEmptySearchView();

    /**
     * Custom text for the search in new area button
     *
     * @return Custom button string
     */
    String getSearchInThisAreaText();

}
