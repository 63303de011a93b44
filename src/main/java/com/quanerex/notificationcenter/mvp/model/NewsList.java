/*
 * Holds one page of notifications as parsed from JSON: the list of notification records together
 * with its paging data, both only read through getters after parsing.
 */
package com.quanerex.notificationcenter.mvp.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class NewsList {

    private List<NotifDto> results;
    private Paging paging;

    public final Paging getPaging() {
        return paging;
    }

    public final List<NotifDto> getResults() {
        return results;
    }

    @Override
    public String toString() {
        return "NewsList{"
                + "results=" + results
                + ", paging=" + paging
                + '}';
    }
}
