/*
 * Fills, when the class loads, a table indexed by SiteId ordinal with 1 for MLB, 2 for MLC and 0
 * for all other sites.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors.mapper;

import com.quanerex.android.commons.core.model.SiteId;

// Maps SiteId ordinals to branch indexes for switches over the site.
public abstract class PaymentErrorSiteMapper {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SiteId.values().length];
        // A NoSuchFieldError skips only this entry and leaves its slot at 0.
        try {
            mapping[SiteId.MLB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SiteId.MLC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
