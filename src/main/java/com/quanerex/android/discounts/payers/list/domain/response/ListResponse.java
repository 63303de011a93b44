/*
 * Holds the top-level list response: a header, one page of items, and string-valued experiments.
 * All three are set once through the constructor.
 */
package com.quanerex.android.discounts.payers.list.domain.response;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class ListResponse {

    private final ItemsResponse list;

    private final HeaderResponse header;

    private final Map<String, String> experiments;


    /**
     * The items argument is stored in the list field, which getList returns.
     */
    public ListResponse(final HeaderResponse header, final ItemsResponse items,
                        final Map<String, String> experiments) {
        this.header = header;
        this.list = items;
        this.experiments = experiments;
    }

    public ItemsResponse getList() {
        return list;
    }

    public HeaderResponse getHeader() {
        return header;
    }

    public Map<String, String> getExperiments() {
        return experiments;
    }

}
