/*
 * Sets the view state to awaiting and sends LoginRequest, which the landing activity turns into
 * opening the login page.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SuperTokenLandingViewModel.startLoginFlow() {
    viewModelScope.launch(dispatcher) {
        mutableViewState.value = mutableViewState.value.copy(isAwaiting = true)
        eventChannel.send(LoginRequest)
    }
}
