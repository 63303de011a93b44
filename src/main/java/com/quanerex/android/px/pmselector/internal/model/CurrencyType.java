/*
 * Enumerates constants that each pair a currency id with a site id, both fixed at construction and
 * read through getters, plus a static list of all constants in declaration order.
 */
package com.quanerex.android.px.pmselector.internal.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntriesKt;

@SuppressWarnings("SpellCheckingInspection")
public enum CurrencyType {
    /**
     * The first argument is the id and the second the siteId; MEC and MSV both carry USD, so an id
     * alone can match more than one constant.
     */
    MLA("ARS", "MLA"),
    MLB("BRL", "MLB"),
    MLC("CLP", "MLC"),
    MCO("COP", "MCO"),
    MLV("MXN", "MLV"),
    MPE("VES", "MPE"),
    MLU("PEN", "MLU"),
    MLM("UYU", "MLM"),
    MEC("USD", "MEC"),
    MSV("USD", "MSV"),
    MHN("HNL", "MHN"),
    MPY("PYG", "MPY"),
    MGT("GTQ", "MGT"),
    MBO("BOB", "MBO"),
    MCR("CRC", "MCR"),
    MPA("PAB", "MPA"),
    MRD("DOP", "MRD"),
    MCU("CUP", "MCU"),
    MNI("NIO", "MNI");

    @NonNull
    public static final kotlin.enums.a<CurrencyType> getEntries() {
        return entries;
    }

    @NonNull
    private static final kotlin.enums.EnumEntries<CurrencyType> entries = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static final CurrencyTypeCompanion Companion = new CurrencyTypeCompanion(null);
    @NonNull
    private final String id;
    @NonNull
    private final String siteId;

    CurrencyType(@NonNull final String id, @NonNull final String siteId) {
        this.id = id;
        this.siteId = siteId;
    }

    @NonNull
    public final String getId() {
        return id;
    }

    @NonNull
    public final String getSiteId() {
        return siteId;
    }
}
