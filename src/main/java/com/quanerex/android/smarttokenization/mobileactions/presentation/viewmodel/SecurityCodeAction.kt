package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel

sealed class SecurityCodeAction {
    /**
     * Failures arrive inside the Result as values, not as thrown exceptions.
     */
    data class OnTokenizationCompleted(val result: Result<Any>) : SecurityCodeAction()
    data object OnAbort : SecurityCodeAction()
    data object OnNavigateBack : SecurityCodeAction()
}
