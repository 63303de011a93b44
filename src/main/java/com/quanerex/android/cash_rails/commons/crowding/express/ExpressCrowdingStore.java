/*
 * A single shared CrowdingProvider whose store id never changes.
 */
package com.quanerex.android.cash_rails.commons.crowding.express;

import com.quanerex.android.cash_rails.commons.crowding.CashStoreId;
import com.quanerex.android.cash_rails.commons.crowding.CrowdingProvider;

public final class ExpressCrowdingStore extends CrowdingProvider {
    public static final ExpressCrowdingStore INSTANCE = new ExpressCrowdingStore();

    private ExpressCrowdingStore() {
        // Passes three nulls, 7 and a null to the superclass constructor; the private constructor
        // runs once, for INSTANCE.
        super(null, null, null, 7, null);
    }

    @Override
    public final CashStoreId getStoreId() {
        return CashStoreId.I18N_CASHIN_MIGRATED_TO_CASH_RAILS;
    }
}
