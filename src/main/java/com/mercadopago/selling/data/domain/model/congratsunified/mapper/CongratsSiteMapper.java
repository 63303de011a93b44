/*
 * Fills, once when the class loads, a table indexed by SiteId ordinal: 1 to 4 for MLA, MLB, MLC
 * and MLM, and 0 for every other site.
 */
package com.mercadopago.selling.data.domain.model.congratsunified.mapper;

import com.quanerex.android.commons.core.model.SiteId;

// Maps SiteId ordinals to branch indexes for switches over the site.
public abstract class CongratsSiteMapper {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SiteId.values().length];
        // Each entry has its own try, so a constant that SiteId lacks at run time leaves only that
        // slot at 0 while the rest still get filled.
        try {
            mapping[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SiteId.MLC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SiteId.MLM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
