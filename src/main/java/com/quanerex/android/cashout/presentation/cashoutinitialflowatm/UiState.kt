package com.quanerex.android.cashout.presentation.cashoutinitialflowatm

/**
 * The activity finishes on Failure, and on Success it opens the calculator deep link first.
 */
sealed class UiState {

    /**
     * The ViewModel is in success state
     */
    object Success : UiState()

    /**
     * The ViewModel is in failure state
     */
    object Failure : UiState()

    /**
     * The ViewModel is in loading state
     */
    object Loading : UiState()
}
