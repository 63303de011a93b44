/*
 * Builds, once at class load, a table from each BatteryAlert ordinal to a small case number for
 * switch statements: LOW_BATTERY maps to 1, CRITICAL_LOW_BATTERY maps to 2, and every other
 * constant stays 0.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters;

import com.mercadopago.mpos.fcu.features.cardreader.vo.BatteryAlert;

public abstract class BatteryAlertSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$mpos$fcu$features$cardreader$vo$BatteryAlert;

    static {
        int[] switchMap = new int[BatteryAlert.values().length];
        // A NoSuchFieldError, raised when the enum lacks that constant at run time, is swallowed,
        // so that entry simply keeps 0.
        try {
            switchMap[BatteryAlert.LOW_BATTERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[BatteryAlert.CRITICAL_LOW_BATTERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$mpos$fcu$features$cardreader$vo$BatteryAlert = switchMap;
    }
}
