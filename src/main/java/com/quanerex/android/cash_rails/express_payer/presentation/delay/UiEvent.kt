/*
 * Screen inputs; the only event starts the check for one reference id.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

sealed class UiEvent: CorePresentation {
    data class InitialUiEvent(
        val referenceId: String
    ): UiEvent()
}
