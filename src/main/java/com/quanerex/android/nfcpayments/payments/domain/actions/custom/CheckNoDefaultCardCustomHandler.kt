/*
 * Handles a check-no-default-card action by testing two preconditions in order. If the token is
 * not ready, it opens the token-not-ready deeplink; if the card is not active, it opens the
 * token-not-active deeplink. Only when both checks pass does it ask the repository to set the
 * default card. Deeplinks are opened with FLAG_ACTIVITY_NEW_TASK.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import android.content.Intent
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.payments.domain.model.ActionData
import com.quanerex.android.nfcpayments.payments.extensions.logMessage
import com.quanerex.android.nfcpayments.payments.extensions.openUrl

internal class CheckNoDefaultCardCustomHandler(
    private val context: Context,
    private val tokenReadyValidator: TokenReadyValidator,
    private val cardActiveConstraintValidator: CardActiveConstraintValidator,
    private val cardCrudRepository: CardCrudRepository,
) : CustomActionHandler {

    val defaultCardId: Lazy<String> = lazy { "" }

    override suspend fun execute(action: ActionData, topicName: String) {
        // An action of the wrong type is logged and ignored rather than thrown, so a wrong mapping
        // shows up only in the logs.
        val checkNoDefaultCardAction = action as? ActionData.CheckNoDefaultCardActionData
        if (checkNoDefaultCardAction == null) {
            logMessage("Failure to cast class: $action to: ActionData.CheckNoDefaultCardActionData")
            return
        }
        when {
            // Token readiness is checked first, so when both checks fail, only the token-not-ready
            // deeplink opens.
            tokenReadyValidator.isNotSatisfied() -> openUrl(
                checkNoDefaultCardAction.tokenNotReadyDeeplink,
                context,
                true,
                Intent.FLAG_ACTIVITY_NEW_TASK,
            )
            cardActiveConstraintValidator.isNotSatisfied() -> openUrl(
                checkNoDefaultCardAction.tokenNotActiveDeeplink,
                context,
                true,
                Intent.FLAG_ACTIVITY_NEW_TASK,
            )
            else -> cardCrudRepository.setDefaultCard(defaultCardId.value)
        }
    }
}
