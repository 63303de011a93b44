/*
 * Builds, once at class load, a table indexed by SiteType ordinal in which RELEASE holds 1, OMEGA
 * holds 2 and every other constant holds 0, for switching on site type.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di;

import com.quanerex.android.transferscheckout.commons.network.SiteType;

public abstract class SiteTypeOrdinalMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transferscheckout$commons$network$SiteType;

    static {
        int[] is = new int[SiteType.values().length];
        is[SiteType.RELEASE.ordinal()] = 1;
        is[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$transferscheckout$commons$network$SiteType = is;
    }
}
