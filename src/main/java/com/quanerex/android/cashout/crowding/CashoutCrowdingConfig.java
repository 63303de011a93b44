/*
 * Single shared crowding provider whose store id is fixed to I18N_CASHOUT.
 */
package com.quanerex.android.cashout.crowding;

import com.quanerex.android.cash_rails.commons.crowding.CashStoreId;
import com.quanerex.android.cash_rails.commons.crowding.CrowdingProvider;

public final class CashoutCrowdingConfig extends CrowdingProvider {

    public static final CashoutCrowdingConfig instance = new CashoutCrowdingConfig();

    /**
     * Private, so the static instance is the only object created here; the arguments go unchanged
     * to CrowdingProvider.
     */
    private CashoutCrowdingConfig() {
        super(null, null, null, 7, null);
    }

    @Override
    public CashStoreId getStoreId() {
        return CashStoreId.I18N_CASHOUT;
    }
}
