package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mlm

import com.mercadopago.android.moneyout.commons.utils.Outcome

/**
 * Callback for dashboard data updates that ignores the received outcome.
 */
internal class UpdateDashboardDataLambda {

    /**
     * Every outcome is discarded, so calling this has no effect.
     */
    suspend operator fun invoke(outcome: Outcome) {
        // Intentionally does nothing.
    }
}
