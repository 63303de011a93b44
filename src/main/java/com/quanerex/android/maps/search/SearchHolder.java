/*
 * Bundles a GoogleMap, a button and a SearchController as public final fields, assigned once in
 * the constructor, so they can be passed around together.
 */
package com.quanerex.android.maps.search;

import com.google.android.gms.maps.GoogleMap;
import com.quanerex.android.andesui.button.AndesButton;

public class SearchHolder {

    public final AndesButton button;
    public final SearchController controller;
    public final GoogleMap map;

    public SearchHolder(GoogleMap googleMaps, AndesButton locationButton, SearchController searchController) {
        map = googleMaps;
        button = locationButton;
        controller = searchController;
    }
}
