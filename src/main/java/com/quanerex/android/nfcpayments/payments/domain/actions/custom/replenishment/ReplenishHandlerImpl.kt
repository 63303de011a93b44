/*
 * Works out a ReplenishmentStateData from network availability and an optional replenishment
 * manager, checked in order. No network gives OFFLINE, no manager gives REQUIRED, and otherwise
 * the manager's status picks AUTH_REQUIRED or REQUIRED.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom.replenishment

import android.content.Context
import com.quanerex.android.nfcpayments.core.replenishment.BaseReplenishmentManager
import com.quanerex.android.nfcpayments.core.utils.NetworkUtils
import com.quanerex.android.nfcpayments.payments.domain.model.ReplenishmentStateData

internal class ReplenishHandlerImpl(
    private val context: Context,
    private val replenishment: BaseReplenishmentManager?,
) : ReplenishmentAction {

    override suspend fun checkReplenishmentState(): ReplenishmentStateData {
        // When network is absent
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return ReplenishmentStateData.OFFLINE
        }
        // When replenishment is unavailable
        if (replenishment == null) {
            return ReplenishmentStateData.REQUIRED
        }
        // When replenishment is available
        val preparationState = replenishment.getReplenishmentStatus()
        // A null status or an isNeeded of false both fall through to REQUIRED, and only an
        // explicit true yields AUTH_REQUIRED.
        return if (preparationState?.isNeeded == true) {
            ReplenishmentStateData.AUTH_REQUIRED
        } else {
            ReplenishmentStateData.REQUIRED
        }
    }

    companion object
}
