/*
 * Tries authentication through an optional external callback, falling back to the view model's own
 * flow.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.core.newpayment.authentication.AuthenticationCallback

class AuthenticationRequiredAction(private val authenticationDelegator: AuthenticationCallback?, private val viewModel: PaymentViewModel) {
    suspend operator fun invoke() {
        val authenticationResult = authenticationDelegator?.delegateAuthentication()
        // A missing callback, a null result or false all start in-app authentication and show
        // advice text; only true skips both.
        if (authenticationResult == null || authenticationResult == false) {
            viewModel.authenticationHandler.startAuthentication()
            viewModel.showAdviceText()
        }
    }
}
