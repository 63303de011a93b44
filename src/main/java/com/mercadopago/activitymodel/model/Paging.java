/*
 * Paging data held as strings, with getters that map null to empty and integer variants that parse
 * them. Equality and hashing compare the raw fields, so a null and an empty string count as
 * different values.
 */
package com.mercadopago.activitymodel.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Paging implements Serializable {

    private String offset;
    private String limit;
    private String total;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Paging paging = (Paging) o;

        if (offset != null ? !offset.equals(paging.offset) : paging.offset != null) return false;
        if (limit != null ? !limit.equals(paging.limit) : paging.limit != null) return false;
        return total != null ? total.equals(paging.total) : paging.total == null;

    }

    @Override
    public int hashCode() {
        int result = offset != null ? offset.hashCode() : 0;
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (total != null ? total.hashCode() : 0);
        return result;
    }

    public String getLimit() {
        return limit == null ? "" : limit;
    }

    public String getOffset() {
        return offset == null ? "" : offset;
    }

    public String getTotal() {
        return total == null ? "" : total;
    }

    public int getTotalAsInt() {
        // Empty, non-numeric or out-of-range text makes parsing fail and yields 0: "25" gives 25,
        // while "" or "3000000000" give 0.
        try {
            return Integer.parseInt(getTotal());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getOffsetAsInt() {
        // Same fallback as getTotalAsInt: a missing or unparsable offset reads as 0.
        try {
            return Integer.parseInt(getOffset());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getLimitAsInt() {
        // A missing or unparsable limit also reads as 0, so callers cannot tell it apart from an
        // explicit "0".
        try {
            return Integer.parseInt(getLimit());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
