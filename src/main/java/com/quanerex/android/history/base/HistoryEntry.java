/*
 * Base model for one history record, identified by a lowercased id and stamped with a Date. Every
 * time value is formatted or parsed in the shared GMT zone, so results do not depend on the device
 * zone. Two entries are equal when their ids match ignoring case. toString renders the id and a
 * compact timestamp joined by a dash. HistoryManager joins these strings when it uploads history.
 */
package com.quanerex.android.history.base;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.utils.generics.HashCodeBuilder;

import j$.util.DesugarTimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import unnamed.ToStringHelper;

@Model
public abstract class HistoryEntry {
    /**
     * Shared by the current-time constructor, toString and the map constructor, so a stored
     * timestamp reads back at the same instant.
     */
    private static final TimeZone TIME_ZONE = DesugarTimeZone.getTimeZone("GMT");
    protected boolean deleted;
    protected Date date;
    protected String id;

    /**
     * Leaves id and date null, so equals, hashCode and toString need both set before they are
     * called.
     */
    public HistoryEntry() {
    }

    public final void restore() {
        this.deleted = false;
    }

    public final boolean equals(Object entry) {
        if (!(entry instanceof HistoryEntry)) {
            return false;
        }
        // Ids from the String constructors are already lowercase, so ignoring case only matters
        // for ids set some other way.
        return this.id.equalsIgnoreCase(((HistoryEntry) entry).id);
    }

    public final int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        int superHash = super.hashCode();
        // Folds the Object hash into the builder's running total with multiplier 37; the id hash
        // is folded in the same way on the next step.
        builder.total = builder.total * 37 + superHash;
        int idHash = this.id.hashCode();
        return builder.total = builder.total * 37 + idHash;
    }

    public String toString() {
        // The pattern is day, month, year, hour, minute, second with no separators, the same one
        // HistorySharedPreferences gives its TimeFormat.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TIME_ZONE);
        String formattedDate = simpleDateFormat.format(this.date);
        return ToStringHelper.concat(new StringBuilder(), this.id, "-", formattedDate);
    }

    public HistoryEntry(String id) {
        // A fixed English locale keeps the lowercasing the same on every device locale.
        this.id = id.toLowerCase(Locale.ENGLISH);
        this.date = Calendar.getInstance(TIME_ZONE).getTime();
    }

    public HistoryEntry(String id, Date date) {
        this.id = id.toLowerCase(Locale.ENGLISH);
        // Copies the instant so later changes to the caller's Date do not alter this entry.
        this.date = new Date(date.getTime());
    }

    public HistoryEntry(Map<String, String> map) throws ParseException {
        // A map without a query key throws NullPointerException here.
        this.id = map.get("query").toLowerCase(Locale.ENGLISH);
        String str = map.get("searched");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TIME_ZONE);
        // The literal Z is matched as text, and the zone comes from TIME_ZONE; a string in any
        // other layout throws ParseException.
        this.date = simpleDateFormat.parse(str);
    }
}
