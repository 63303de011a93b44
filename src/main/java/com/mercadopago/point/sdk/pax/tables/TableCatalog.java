/*
 * Named table of raw entry lists with a lookup over the primary list only; secondaryEntries is
 * never searched.
 */
package com.mercadopago.point.sdk.pax.tables;

import java.util.ArrayList;

public class TableCatalog {
    public String tableName;
    public ArrayList entries;
    public ArrayList secondaryEntries;

    /**
     * Scans in list order and returns the first match, or null when entries is null or nothing
     * matches. Every element must be an AidEntry with a non-null aid, or the cast or the equals
     * call throws.
     */
    public final AidEntry findEntry(String t) {
        if (this.entries != null) {
            for (Object entry : entries) {
                AidEntry e = (AidEntry) entry;
                if (e.aid.equals(t)) {
                    return e;
                }
            }
        }
        return null;
    }
}
