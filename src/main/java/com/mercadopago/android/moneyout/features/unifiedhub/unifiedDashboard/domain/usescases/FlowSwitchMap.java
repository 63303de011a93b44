/*
 * Maps each UnifiedDashboardFlow ordinal to a case number for switch dispatch: MULTI_TRANSFERS
 * becomes 1, SELLERS becomes 2, and any other constant stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.UnifiedDashboardFlow;

public abstract class FlowSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$domain$models$UnifiedDashboardFlow;

    static {
        int[] is = new int[UnifiedDashboardFlow.values().length];
        // A constant absent at run time throws NoSuchFieldError, and catching it leaves only that
        // slot at 0.
        try {
            is[UnifiedDashboardFlow.MULTI_TRANSFERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnifiedDashboardFlow.SELLERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$unifiedDashboard$domain$models$UnifiedDashboardFlow = is;
    }
}
