/*
 * Builds at class load a table from FlowTypeId ordinal to the numbers 1 through 6, so a switch can
 * branch on those numbers; constants not assigned here stay 0.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di.factory;

import com.quanerex.android.transferscheckout.calculatorrouter.domain.utils.FlowTypeId;

public abstract class FlowTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transferscheckout$calculatorrouter$domain$utils$FlowTypeId;

    static {
        int[] is = new int[FlowTypeId.values().length];
        // Each entry has its own guard, so if a constant is missing from the loaded FlowTypeId,
        // the NoSuchFieldError skips only that entry.
        try {
            is[FlowTypeId.MLB_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FlowTypeId.MLM_TRANSFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FlowTypeId.MLA_TRANSFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FlowTypeId.MLA_SCHEDULED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FlowTypeId.MLA_DOLLAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FlowTypeId.MLA_LTPIX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$transferscheckout$calculatorrouter$domain$utils$FlowTypeId = is;
    }
}
