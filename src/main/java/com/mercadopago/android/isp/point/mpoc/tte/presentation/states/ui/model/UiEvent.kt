/*
 * Lists the signals the UI reports back, such as retry, cancel, button clicks, dismissal and
 * animation completion.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model

sealed class UiEvent {

    object Retry : UiEvent()
    object Cancel : UiEvent()
    data class ClickButton(val buttonType: ButtonType) : UiEvent()
    object Dismissed : UiEvent()
    data class OnAnimationCompleted(val lastLoop: Boolean) : UiEvent()
}
