/*
 * Closed set of tap-to-pause actions, so a when over them is exhaustive: redirect to a deeplink,
 * authenticate with transaction information, or retry loading.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.model

import com.quanerex.android.security.security_preferences.TransactionInformation

sealed class Tap2PauseAction {
    data class Redirect(val deeplink: String) : Tap2PauseAction()
    data class RequestAuthentication(val transactionInfo: TransactionInformation) :
        Tap2PauseAction()

    data object RetryLoadData : Tap2PauseAction()
}
