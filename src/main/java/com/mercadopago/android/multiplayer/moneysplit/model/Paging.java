/*
 * Paging metadata for a list reply, stored as strings for offset, limit and total. String getters
 * turn null into "", and the AsInt variants parse those strings and fall back to 0. Equality and
 * hashing use the raw stored fields.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Paging implements Serializable {

    private String offset;
    private String limit;
    private String total;

    public Paging() {
    }

    public String getOffset() {
        return returnEmptyIfNull(offset);
    }

    /**
     * Parses the same value getOffset returns. For example, "20" gives 20, while "", "abc" or an
     * out-of-range "9999999999" throw NumberFormatException and give 0. The two methods below
     * follow the same pattern.
     */
    public int getOffsetAsInt() {
        try {
            return Integer.parseInt(getOffset());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getLimit() {
        return returnEmptyIfNull(limit);
    }

    public int getLimitAsInt() {
        try {
            return Integer.parseInt(getLimit());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getTotal() {
        return returnEmptyIfNull(total);
    }

    public int getTotalAsInt() {
        try {
            return Integer.parseInt(getTotal());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Compares the raw fields, not the getter results. A null offset and an "" offset are
     * therefore unequal, even though getOffset returns "" for both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Paging paging = (Paging) o;

        if (offset != null ? !offset.equals(paging.offset) : paging.offset != null) {
            return false;
        }
        if (limit != null ? !limit.equals(paging.limit) : paging.limit != null) {
            return false;
        }
        return total != null ? total.equals(paging.total) : paging.total == null;
    }

    /**
     * Combines the same three fields that equals compares, using a 31 multiplier, so equal objects
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = offset != null ? offset.hashCode() : 0;
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (total != null ? total.hashCode() : 0);
        return result;
    }

    private String returnEmptyIfNull(String param) {
        return param == null ? "" : param;
    }
}
