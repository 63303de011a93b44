/*
 * Defines the screen's inputs: an initial event that carries a product key, and a reload.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.cashback

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

internal sealed class UiEvent : CorePresentation {
    data class InitialUiEvent(val productKey: String) : UiEvent()
    object ReloadUiEvent : UiEvent()
}
