/*
 * Draws a case message's button label as Andes text within a Box.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.nfcpayments.payments.StringResources

private class CaseMessageRetryLabel(private val messageConfig: CaseMessageConfig) {
    private val label: String
        /**
         * Only a null title falls back to the retry string resource, so an empty title renders
         * blank; the getter must be composable to call stringResource.
         */
        @Composable get() = messageConfig.messageButton.titleButton
            ?: stringResource(StringResources.nfcpayments_payments_button_retry)

    @Composable
    operator fun invoke(scope: BoxScope) {
        AndesText(label)
    }
}
