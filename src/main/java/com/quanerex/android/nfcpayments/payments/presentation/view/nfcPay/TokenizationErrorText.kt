/*
 * Draws the case screen's button title as Andes text inside a Box.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.nfcpayments.payments.presentation.model.CaseScreenViewData

private class TokenizationErrorText(private val caseData: CaseScreenViewData?) {
    private val text: String
        /**
         * Null case data, a null button or a null title each render an empty string.
         */
        @Composable get() = caseData?.button?.titleButton ?: ""

    @Composable
    operator fun invoke(scope: BoxScope) {
        AndesText(text)
    }
}
