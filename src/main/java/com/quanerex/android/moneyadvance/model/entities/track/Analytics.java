/*
 * Serializable pair of a page id and a map of custom dimensions keyed by integer index. Both are
 * stored as given, so the map returned by getDimension is the builder's own instance, and changes
 * to it show through.
 */
package com.quanerex.android.moneyadvance.model.entities.track;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class Analytics implements Serializable {

    private static final long serialVersionUID = -7935992371563726722L;

    /**
     * Name of the page.
     */
    private final String pageId;

    /**
     * Custom dimensions, by index.
     */
    private final Map<Integer, String> dimension;

    public Analytics(String pageId, Map<Integer, String> dimension) {
        this.pageId = pageId;
        this.dimension = dimension;
    }

    public String getPageId() {
        return pageId;
    }

    public Map<Integer, String> getDimension() {
        return dimension;
    }
}
