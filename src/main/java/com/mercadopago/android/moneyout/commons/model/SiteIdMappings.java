/*
 * At class load, builds a lookup from SiteId ordinal to a branch number, so switches over SiteId
 * can index an int array.
 */
package com.mercadopago.android.moneyout.commons.model;

import com.quanerex.android.commons.core.model.SiteId;

public abstract class SiteIdMappings {
    // Maps SiteId ordinals to switch branch numbers.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per SiteId constant, so every ordinal is in range. Slots not
        // assigned below stay 0, which means only MLA and MLB get nonzero numbers.
        int[] mapping = new int[SiteId.values().length];
        try {
            // Each assignment has its own try block: if a constant is missing from SiteId at
            // runtime, the NoSuchFieldError is swallowed and the other mappings still load.
            mapping[SiteId.MLA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SiteId.MLB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
