/*
 * Wraps one page of ListItem results with its Paging data, and implements the PagedResponse
 * contract used by the paging base class.
 */
package com.quanerex.android.singleplayer.billpayments.common.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.paging.PagingViewModelBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Model
public class PageResults implements PagingViewModelBase.PagedResponse, Serializable {

    private static final long serialVersionUID = -8638043528426964864L;

    /**
     * Protected no-argument constructor: the fields start as null, so instances carry data only
     * when their fields are filled by something other than this constructor.
     */
    protected PageResults() {

    }

    private final Paging paging = null;
    private final List<ListItem> results = null;

    @Override
    public Paging getPaging() {
        return paging;
    }

    /**
     * Returns a new ArrayList copy, so callers can change the returned list without touching the
     * stored one. If no results are stored, it returns null rather than an empty list.
     */
    public List<ListItem> getResults() {
        List<ListItem> items;
        if (results == null) {
            items = null;
        } else {
            items = new ArrayList<ListItem>(results);
        }

        return items;
    }

    @Override
    public String toString() {
        return "PageResults{"
                + "paging="
                + paging
                + ", results="
                + results
                + '}';
    }
}
