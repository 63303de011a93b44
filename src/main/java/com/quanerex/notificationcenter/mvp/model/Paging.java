package com.quanerex.notificationcenter.mvp.model;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * The paging block of a news list page: how many notifications the server holds (total), the page
 * size it used (limit) and the offset it served from. The presenter keeps total and limit and
 * moves its own offset to the echoed one.
 */
@Model
public class Paging {

    private int total;
    private int limit;
    private int offset;

    public final int getTotal() {
        return total;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return "Paging{"
                + "total=" + total
                + ", limit=" + limit
                + ", offset=" + offset
                + '}';
    }
}
