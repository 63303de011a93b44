/*
 * Builds, once at class load, a table indexed by SiteId ordinal: MLB maps to 1, MLM to 2, MLC to 3
 * and MLA to 4, and every other constant stays 0. A constant absent at run time throws
 * NoSuchFieldError, which is caught so only its own slot is skipped.
 */
package com.quanerex.android.nfcpayments.payments.domain.usecase;

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.SiteId;

public abstract class SiteIdSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$SiteId;

    static {
        int[] is = new int[SiteId.values().length];
        try {
            is[SiteId.MLB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SiteId.MLM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SiteId.MLC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SiteId.MLA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$core$cardenvironment$domain$SiteId = is;
    }
}
