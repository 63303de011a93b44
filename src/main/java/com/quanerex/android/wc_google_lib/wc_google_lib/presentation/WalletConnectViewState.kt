/*
 * Immutable screen state with a single loading flag, false unless set.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib.presentation

data class WalletConnectViewState(
    val isLoading: Boolean = false,
)
