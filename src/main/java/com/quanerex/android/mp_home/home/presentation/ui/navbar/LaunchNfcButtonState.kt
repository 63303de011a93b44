/*
 * Resets the NFC provider, then starts it in the given scope with status parameters taken from the
 * button's subscription, login and card-order flags.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import com.quanerex.android.mp_home.home.data.nfc.NfcProvider
import com.quanerex.android.mp_home.home.domain.model.navbar.NfcButtonState
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusParams
import kotlinx.coroutines.CoroutineScope

internal fun launchNfcButtonState(
    nfcProvider: NfcProvider?,
    nfcButton: NfcButtonState,
    coroutineScope: CoroutineScope
) {
    // A null provider skips both calls.
    nfcProvider?.reset()
    val statusParams = NfcStatusParams(
        nfcButton.isSubscribed,
        nfcButton.isLoggedIn,
        nfcButton.hasCardsOrder
    )
    nfcProvider?.start(coroutineScope, statusParams)
}
