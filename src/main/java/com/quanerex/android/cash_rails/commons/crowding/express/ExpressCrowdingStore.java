package com.quanerex.android.cash_rails.commons.crowding.express;

import com.quanerex.android.cash_rails.commons.crowding.CashStoreId;
import com.quanerex.android.cash_rails.commons.crowding.CrowdingProvider;

public final class ExpressCrowdingStore extends CrowdingProvider {
    public static final ExpressCrowdingStore INSTANCE = new ExpressCrowdingStore();

    /**
     * Takes every superclass default (the shared remote data source, the session's site, now).
     */
    private ExpressCrowdingStore() {
        super();
    }

    /**
     * Always returns I18N_CASHIN_MIGRATED_TO_CASH_RAILS, whatever state the provider holds.
     */
    @Override
    public final CashStoreId getStoreId() {
        return CashStoreId.I18N_CASHIN_MIGRATED_TO_CASH_RAILS;
    }
}
