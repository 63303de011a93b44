/*
 * At class load, fills a table indexed by SiteType ordinal for a switch to read: RELEASE maps to
 * 1, OMEGA to 2, and any other constant keeps the default 0.
 */
package com.quanerex.android.transferscheckout.amountpicker.framework;

import com.quanerex.android.transferscheckout.commons.network.SiteType;

/** Maps SiteType ordinals to switch case indices. */
public abstract class AmountPickerSiteSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transferscheckout$commons$network$SiteType;

    static {
        // Sized from values().length so that every constant's ordinal is a valid index.
        int[] ordinals = new int[SiteType.values().length];
        ordinals[SiteType.RELEASE.ordinal()] = 1;
        ordinals[SiteType.OMEGA.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$transferscheckout$commons$network$SiteType = ordinals;
    }
}
