/*
 * Represents a flow screen's state: idle, navigation, success with an optional model, or error.
 */
package com.quanerex.android.nfcpushprovisioning.flows.core

sealed class ViewState {
    object IdleState : ViewState()
    data class Navigate(val deeplink: String?) : ViewState()
    data class SuccessResponse<MODEL>(val model: MODEL? = null) : ViewState()
    data class ErrorState(val error: Throwable) : ViewState()
}
