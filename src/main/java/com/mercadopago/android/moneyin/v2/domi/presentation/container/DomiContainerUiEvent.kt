/*
 * Sealed set of presentation events passed to the container's handleUiEvent, each carrying what
 * its step needs: a deeplink string, DeepLinkParams, or an error with an optional deeplink.
 * Because the class is sealed, a when over these events can cover every case without an else
 * branch.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.container

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeepLinkParams

sealed class DomiContainerUiEvent : PresentationEvent {
    data class GoToDeeplinkFragmentUiEvent(val deeplink: String) : DomiContainerUiEvent()
    data class RedirectFragmentUiEvent(val deeplink: String) : DomiContainerUiEvent()
    object BackUiEvent : DomiContainerUiEvent()
    data class RetryGoToDeeplinkUiEvent(val deeplinkParams: DeepLinkParams) : DomiContainerUiEvent()
    data class GoToDeeplinkUiEvent(val deeplinkParams: DeepLinkParams) : DomiContainerUiEvent()
    data class RecreatedViewUiEvent(val deeplinkParams: DeepLinkParams) : DomiContainerUiEvent()
    /**
     * DeeplinkErrorCallback fills the deeplink field of this event and
     * RedirectDeeplinkFailedUiEvent with its formatted error message.
     */
    data class NavigateDeeplinkFailedUiEvent(val error: Throwable, val deeplink: String?) : DomiContainerUiEvent()
    data class RedirectDeeplinkFailedUiEvent(val error: Throwable, val deeplink: String?) : DomiContainerUiEvent()
}
