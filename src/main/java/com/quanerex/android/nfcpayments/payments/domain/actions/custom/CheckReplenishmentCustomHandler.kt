/*
 * Handles a check-replenishment action by asking ReplenishmentAction for the current state and
 * opening one of three deeplinks carried by the action. Only the REQUIRED state runs a
 * replenishment first. That step reads a token from the local card repository and passes it to the
 * optional manager before the follow-up deeplink opens.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.replenishment.BaseReplenishmentManager
import com.quanerex.android.nfcpayments.payments.domain.actions.custom.replenishment.ReplenishmentAction
import com.quanerex.android.nfcpayments.payments.domain.model.Action2
import com.quanerex.android.nfcpayments.payments.domain.model.ReplenishmentStateData
import com.quanerex.android.nfcpayments.payments.extensions.logError
import com.quanerex.android.nfcpayments.payments.extensions.logMessage
import com.quanerex.android.nfcpayments.payments.extensions.openUrl

/**
 * Handles the Check Replenishment custom action.
 *
 * This handler checks the replenishment state and redirects the user to the appropriate
 * deeplink based on the state of the replenishment process.
 *
 */
internal class CheckReplenishmentCustomHandler(
    private val context: Context,
    private val replenishmentHandler: ReplenishmentAction,
    private val replenishmentManager: BaseReplenishmentManager?,
    private val cardLocalRequestRepository: LocalCardRepository,
) : CustomActionHandler {

    override suspend fun handleAction(action: Action2, trackPath: String) {
        // Any other action type is logged and ignored, so a misrouted action opens no link.
        val data = action as? Action2.CheckReplenishmentActionData
        if (data == null) {
            logMessage(
                "Failure to cast class: $action to: ActionData.CheckReplenishmentActionData",
            )
            return
        }

        when (replenishmentHandler.checkReplenishmentState()) {
            ReplenishmentStateData.OFFLINE -> {
                // finish = true is passed only in this state; the other two states open their link
                // without it.
                context.openUrl(data.offlineDeeplink, finish = true)
            }

            ReplenishmentStateData.AUTH_REQUIRED -> {
                context.openUrl(data.expiredLukDeeplink)
            }

            ReplenishmentStateData.REQUIRED -> {
                // doReplenishment is awaited first. The after-replenishment link still opens when
                // it returned early or logged an error.
                doReplenishment()
                context.openUrl(data.afterReplenishmentDeeplink)
            }
        }
    }

    private suspend fun doReplenishment() {
        try {
            // A null token ends the step silently, and a null manager makes it a no-op. Only
            // IllegalStateException is caught; other exceptions reach handleAction.
            val userId = cardLocalRequestRepository.getTokenByDigitalCardId() ?: return
            replenishmentManager?.startReplenishment(userId)
        } catch (e: IllegalStateException) {
            logError(e, "Error getting userId to do Replenishment")
        }
    }
}
