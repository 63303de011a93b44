/*
 * Maps WidgetType ordinals to case numbers, NEW_RECURRENCY to 1 and every other constant to 0, for
 * switches that read this array.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter;

import com.mercadopago.android.moneyin.v2.recurrence.commons.WidgetType;

public abstract class DebinAdapterWidgetMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$WidgetType;

    static {
        int[] mapping = new int[WidgetType.values().length];
        // If NEW_RECURRENCY is missing at runtime, the error is swallowed and its slot stays 0.
        try {
            mapping[WidgetType.NEW_RECURRENCY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$WidgetType = mapping;
    }
}
