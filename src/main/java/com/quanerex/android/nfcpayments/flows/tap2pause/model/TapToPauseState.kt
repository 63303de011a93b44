/*
 * Immutable tap-to-pause screen state: all four flags start false and the data starts null, so
 * each change needs a copy() of the whole state.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.model

import com.quanerex.android.nfcpayments.flows.tap2pause.domain.model.Tap2PauseData

data class TapToPauseState(
    val isLoading: Boolean = false,
    val isLoadingData: Boolean = false,
    val isAuthenticating: Boolean = false,
    val hasError: Boolean = false,
    val tap2PauseData: Tap2PauseData? = null
)
