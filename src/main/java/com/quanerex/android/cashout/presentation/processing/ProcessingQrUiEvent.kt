/*
 * Stateless event singletons handed to the view model's processUiEvent, as the invoker does for
 * back and close.
 */
package com.quanerex.android.cashout.presentation.processing

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

sealed class ProcessingQrUiEvent : CorePresentation {
    object RetryUiEvent : ProcessingQrUiEvent()
    object CloseUiEvent : ProcessingQrUiEvent()
    object BackUiEvent : ProcessingQrUiEvent()
}
