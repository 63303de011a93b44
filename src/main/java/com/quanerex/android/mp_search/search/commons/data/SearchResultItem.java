/*
 * Declares the getters a search result supplies: its link, a map of event data, and its display
 * parts.
 */
package com.quanerex.android.mp_search.search.commons.data;

import java.util.Map;

public interface SearchResultItem {
    String getLink();
    Map<String, Object> getEventData();
    Text getTitle();
    Image getImage();
    Badge getBadge();
}
