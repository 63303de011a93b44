/*
 * Lists the events the store-detail screen sends to its presentation layer. Some are bare signals,
 * and the others carry a deeplink, a handler or a ParamsUiEvent for the receiver to act on.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler

internal sealed class ScreenUiEvent : CorePresentation {
    object CloseUiEvent : ScreenUiEvent()
    data class OpenDeeplinkUiEvent(val deeplink: String?) : ScreenUiEvent()

    data class OpenDeeplinkFlowUiEvent(val deeplink: String?) : ScreenUiEvent()
    data class CheckReCallViewUiEvent(val params: ParamsUiEvent) : ScreenUiEvent()
    data class VerifyOpenDeeplinkUiEvent(val action: CustomActionHandler) : ScreenUiEvent()

    /**
     * Unlike its data-class siblings, this is a plain class, so two instances compare equal only
     * when they are the same object.
     */
    class LoadParamsUiEvent(val params: ParamsUiEvent) : ScreenUiEvent()
    data class InitialUiEvent(val params: ParamsUiEvent) : ScreenUiEvent()
    object BackUiEvent : ScreenUiEvent()
}
