/*
 * Builds once, at class load, a table keyed by SiteType ordinal: RELEASE gives 1, OMEGA gives 2,
 * and any other constant gives the array default 0.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di;

import com.quanerex.android.transferscheckout.commons.network.SiteType;

/** Maps SiteType ordinals to switch case indices. */
public abstract class CalculatorRouterLatamToPixSiteSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transferscheckout$commons$network$SiteType;

    static {
        // Sized by values().length, so no ordinal falls outside the table.
        int[] ordinals = new int[SiteType.values().length];
        ordinals[SiteType.RELEASE.ordinal()] = 1;
        ordinals[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$transferscheckout$commons$network$SiteType = ordinals;
    }
}
