/*
 * Lists the three inputs processUiEvent handles: the first load, a retry, and a scanned code
 * string.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

internal sealed class UiEvent : CorePresentation {
    object InitEvent : UiEvent()
    data class ReadQrUiEvent(val qrCode: String) : UiEvent()
    object RetryUiEvent : UiEvent()
}
