package com.quanerex.android.maps.search;

import com.google.android.gms.maps.i;
import com.quanerex.android.andesui.button.AndesButton;

public class SearchHolder {

    public final AndesButton button;
    public final SearchController controller;
    public final i map;

    /**
     * Only groups the three references. None is checked for null.
     */
    public SearchHolder(i googleMaps, AndesButton locationButton, SearchController searchController) {
        map = googleMaps;
        button = locationButton;
        controller = searchController;
    }
}
