/*
 * Immutable value type for a paging block of total, limit and offset, compared and hashed by all
 * three fields. The SerializedName annotations fix the JSON keys, so Gson keeps reading and
 * writing total, limit and offset even if the Java fields are renamed.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.model.reports;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class Paging2 {

    @SerializedName("total")
    private final int total;

    @SerializedName("limit")
    private final int limit;

    @SerializedName("offset")
    private final int offset;

    public Paging2(int total, int limit, int offset) {
        this.total = total;
        this.limit = limit;
        this.offset = offset;
    }

    @NotNull
    public String toString() {
        // The text begins with Paging, not the class name.
        return "Paging(total=" + this.total + ", limit=" + this.limit + ", offset=" + this.offset + ")";
    }

    /**
     * Equal only when all three ints match; any object that is not a Paging2, null included, fails
     * the instanceof check and gives false.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Paging2)) {
            return false;
        } else {
            Paging2 paging = (Paging2)o;
            if (this.total != paging.total) {
                return false;
            } else if (this.limit != paging.limit) {
                return false;
            } else {
                return this.offset == paging.offset;
            }
        }
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31, so equal objects hash alike; e.g. total 10, limit
        // 5, offset 2 gives (10*31+5)*31+2 = 9767. Large values wrap on int overflow.
        int result = this.total;
        result = result * 31 + this.limit;
        result = result * 31 + this.offset;
        return result;
    }

}
