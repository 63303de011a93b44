/*
 * Immutable paging window of limit, total and offset that tells whether more results follow the
 * current page.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class Paging implements Serializable {

    private static final long serialVersionUID = 2811303525650521364L;

    private final int limit;

    private final int total;

    private final int offset;

    private Paging(final int limit, final int total, final int offset) {
        this.limit = limit;
        this.total = total;
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Offset 20 and limit 10 with total 35 gives 30 < 35, true; offset 30 gives 40 < 35, false. A
     * sum past Integer.MAX_VALUE wraps negative and reads as true.
     */
    public boolean hasMorePages() {
        return offset + limit < total;
    }

    @Override
    public String toString() {
        return "Paging{" +
                "limit=" + limit +
                ", total=" + total +
                ", offset=" + offset +
                '}';
    }
}
