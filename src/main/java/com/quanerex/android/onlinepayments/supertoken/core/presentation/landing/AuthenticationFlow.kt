/*
 * Sets the landing view state to awaiting, then sends an authentication request with a fixed
 * request code on the view model's dispatcher.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SuperTokenLandingViewModel.startAuthenticationFlow() {
    viewModelScope.launch(dispatcher) {
        mutableViewState.value = mutableViewState.value.copy(isAwaiting = true)
        eventChannel.send(AuthenticationRequest(requestCode = REQUEST_CODE))
    }
}

private const val REQUEST_CODE = 7070
