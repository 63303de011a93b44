/*
 * One page of list items plus its Paging data, read through PageLoader.PagedResponse.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.ui.PageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Model
public class PageResults implements Serializable, PageLoader.PagedResponse {

    private static final long serialVersionUID = -8638043528426964864L;

    /**
     * Nothing in the class assigns these besides the null initializers, so any non-null value must
     * come from reflective deserialization.
     */
    private final Paging paging = null;

    private final List<ListItem> results = null;

    @Override
    public Paging getPaging() {
        return paging;
    }

    /**
     * Returns a new ArrayList each call, so callers may change it without touching the stored
     * list; the items themselves are shared, and a missing list stays null.
     */
    public List<ListItem> getResults() {
        return results == null ? null : new ArrayList<ListItem>(results);
    }

    @Override
    public String toString() {
        return "PageResults{" +
                "paging=" + paging +
                ", results=" + results +
                '}';
    }
}
