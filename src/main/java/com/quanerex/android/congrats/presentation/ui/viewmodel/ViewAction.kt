/*
 * A button-press action that may carry a RetryPayment event and is null by default.
 */
package com.quanerex.android.congrats.presentation.ui.viewmodel

import com.quanerex.android.congrats.model.action.Event

sealed class ViewAction {

    data class ButtonPressed(val retryPayment: Event.RetryPayment? = null) : ViewAction()
}
