/*
 * A one-shot navigation signal telling the screen to open feedback with these attributes.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay

import com.quanerex.android.cash_rails.express_payer.presentation.delay.model.FeedbackAttrs

sealed class UiEffect {
    data class GoToFeedbackUiEffect(
        val feedback: FeedbackAttrs
    ): UiEffect()
}
