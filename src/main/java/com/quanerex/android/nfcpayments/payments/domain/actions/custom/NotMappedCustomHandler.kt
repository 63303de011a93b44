/*
 * Picks a fallback destination for actions with no dedicated handler by checking two validators in
 * order. A ready token opens the onboarding deeplink, and otherwise an active card reopens the
 * hub. If neither validator is satisfied, nothing happens.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import android.content.Intent
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.payments.domain.model.Action2
import com.quanerex.android.nfcpayments.payments.extensions.openUrl

internal class NotMappedCustomHandler(
    private val context: Context,
    private val tokenReadyValidator: TokenReadyValidator,
    private val cardActiveConstraintValidator: CardActiveConstraintValidator,
) : CustomActionHandler {
    override suspend fun handleAction(action: Action2, trackPath: String) {
        // Order matters: when both validators pass, onboarding wins and the hub branch is never
        // reached. Neither action nor trackPath is read.
        when {
            tokenReadyValidator.isSatisfied() -> {
                val deeplink = ONBOARDING_DEEPLINK
                // Both branches finish the current screen and start the deeplink in a new task.
                context.openUrl(deeplink, finish = true, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            cardActiveConstraintValidator.isSatisfied() -> {
                // reopen the hub
                val deeplink = HUB_DEEPLINK
                context.openUrl(deeplink, finish = true, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    companion object {
        private const val ONBOARDING_DEEPLINK =
            "exampleapp://nfc-payments.example/onboarding?from=nfc_payment_flow"
        private const val HUB_DEEPLINK = "exampleapp://nfc-payments.example/hub?from=nfc_payment_flow"
    }
}
