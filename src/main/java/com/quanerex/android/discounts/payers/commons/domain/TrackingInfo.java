/*
 * Pairs a tracking id with a print map in final fields, with equality and hashing based on the id
 * string and on Map content equality.
 */
package com.quanerex.android.discounts.payers.commons.domain;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Map;

@Model
public class TrackingInfo {

    private final Map<String, ? extends Object> print;
    private final String trackingId;

    public TrackingInfo(String trackingId, Map<String, ? extends Object> print) {
        super();
        this.trackingId = trackingId;
        this.print = print;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an instance of exactly this class can match, so subclasses and the checkout
        // TrackingInfo never do.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackingInfo trackingInfo = (TrackingInfo) obj;
        String str = trackingId;
        if (str == null ? trackingInfo.trackingId != null : !str.equals(trackingInfo.trackingId)) {
            return false;
        }
        Map<String, ? extends Object> map = print;
        return map == null ? trackingInfo.print == null : map.equals(trackingInfo.print);
    }

    @Override
    public final int hashCode() {
        String str = trackingId;
        int i = 0;
        // The hash is id*31 + map hash with nulls as zero: id "a" and a null map give 97*31 =
        // 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Map<String, ? extends Object> map = print;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode + i;
    }
}
