/*
 * Events the check-status view model handles: start and retry both restart polling from attempt
 * zero, and back only acts on an error screen.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class CheckStatusUiEvent : PresentationEvent {
    object StartUiEvent : CheckStatusUiEvent()
    object RetryUiEvent : CheckStatusUiEvent()
    object BackUiEvent : CheckStatusUiEvent()
}
