/*
 * Holds the pagination values for a list page: the total count, the offset, the page size, and a
 * visible-item threshold. All four are fixed at construction.
 */
package com.quanerex.android.discounts.payers.list.domain.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class PaginationResponse {

    private final int total;

    private final int offset;

    private final int limit;

    private final int visibleThreshold;

    public PaginationResponse(final int total, final int offset, final int limit,
                              final int visibleThreshold) {
        this.total = total;
        this.offset = offset;
        this.limit = limit;
        this.visibleThreshold = visibleThreshold;
    }

    public int getTotal() {
        return total;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getVisibleThreshold() {
        return visibleThreshold;
    }
}
