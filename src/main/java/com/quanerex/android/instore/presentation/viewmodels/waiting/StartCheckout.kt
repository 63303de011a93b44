package com.quanerex.android.instore.presentation.viewmodels.waiting

import com.quanerex.android.instore.dtos.OnWaitingResponse

/**
 * Event to start the checkout process
 * @property onWaitingResponse the waiting response
 */
internal data class StartCheckout(val onWaitingResponse: OnWaitingResponse) : WaitingEvent
