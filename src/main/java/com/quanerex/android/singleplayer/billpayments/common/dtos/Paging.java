/*
 * Holds the paging window of a response: page size (limit), total number of items, and the offset
 * of the first item in this page.
 */
package com.quanerex.android.singleplayer.billpayments.common.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class Paging implements Serializable {

    private static final long serialVersionUID = 2811303525650521364L;

    private final int limit;
    private final int total;
    private final int offset;

    private Paging(int limit, int total, int offset) {
        this.limit = limit;
        this.total = total;
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * True while the end of this page is before total. For example, offset 20 and limit 20 with
     * total 45 gives 40 < 45, so true. Offset 40 gives 60 < 45, so false.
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
