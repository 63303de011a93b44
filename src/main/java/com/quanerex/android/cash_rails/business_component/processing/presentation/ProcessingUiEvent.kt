/*
 * Lists the three user actions the processing view model handles: create an order, retry creation,
 * or recheck status.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

internal sealed class ProcessingUiEvent : CorePresentation {
    object CreateOrder : ProcessingUiEvent()

    object Retry : ProcessingUiEvent()

    object Refresh2 : ProcessingUiEvent()
}
