/*
 * Turns a deeplink failure into a UI event on the activity: id 0 reports a redirect failure and
 * any other id reports a navigation failure.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.container

class DeeplinkErrorCallback(private val activity: DomiContainerActivity, private val actionId: Int) : (Throwable, String?) -> Unit {
    override fun invoke(error: Throwable, deeplink: String?) {
        when (actionId) {
            // The event's deeplink field gets the formatted message, and a null deeplink prints as
            // "null".
            0 -> activity.handleUiEvent(DomiContainerUiEvent.RedirectDeeplinkFailedUiEvent(error, "Error in deeplink $deeplink"))
            else -> activity.handleUiEvent(DomiContainerUiEvent.NavigateDeeplinkFailedUiEvent(error, "Error in deeplink $deeplink"))
        }
    }
}
