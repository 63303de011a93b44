/*
 * Holds the paging values of a response as four integers (total, offset, limit and a visible
 * threshold), each exposed by a getter with no range checks.
 */
package com.quanerex.android.discounts.payers.home.domain.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class PaginationResponse {

    private final int limit;
    private final int offset;
    private final int total;
    private final int visibleThreshold;

    /**
     * Arguments run total, offset, limit, visibleThreshold; all are ints, so a swap still
     * compiles.
     */
    public PaginationResponse(int total, int offset, int limit, int visibleThreshold) {
        this.total = total;
        this.offset = offset;
        this.limit = limit;
        this.visibleThreshold = visibleThreshold;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getTotal() {
        return this.total;
    }

    public int getVisibleThreshold() {
        return this.visibleThreshold;
    }
}
