/*
 * Sends a login-failed event carrying error data with the code LOGIN_FAILED. The landing activity
 * answers it by finishing with a cancelled result. Unlike the other flows, this one leaves
 * isAwaiting unchanged.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.landing

import androidx.lifecycle.viewModelScope
import com.quanerex.android.onlinepayments.supertoken.core.domain.model.AuthenticationErrorData
import kotlinx.coroutines.launch

internal fun SuperTokenLandingViewModel.onLoginFailed() {
    viewModelScope.launch(dispatcher) {
        eventChannel.send(
            LoginFailedEvent(
                AuthenticationErrorData(
                    "https://beta.wallet.example/fido/pay/provider/index.html",
                    "LOGIN_FAILED"
                )
            )
        )
    }
}
