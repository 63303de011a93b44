/*
 * Turns a failed deeplink navigation into a UI event emitted on the container activity, with the
 * event type chosen by a mode fixed at construction.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container


/**
 * As a Function2, an instance can serve directly as a (Throwable, String?) -> Unit callback.
 */
class NavigationErrorCallback(
    private val activity: SweepingAccountsContainerActivity,
    private val mode: Int
) : Function2<Throwable, String?, Unit> {

    // Mode 0 reports a failed navigation, any other mode a failed redirect.
    override fun invoke(error: Throwable, deeplink: String?) {
        when (mode) {
            // The deeplink is passed on as is and may be null, while the other branch puts it into
            // a message where null prints as "null".
            0 -> activity.emitUiEvent(
                SweepingAccountsUiEvent.NavigateDeeplinkFailedUiEvent(
                    error,
                    deeplink
                )
            )

            else -> activity.emitUiEvent(
                SweepingAccountsUiEvent.RedirectDeeplinkFailedUiEvent(
                    error,
                    "Error in deeplink ${deeplink}"
                )
            )
        }
    }
}
