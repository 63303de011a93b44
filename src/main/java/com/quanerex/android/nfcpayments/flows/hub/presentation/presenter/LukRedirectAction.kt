/*
 * Wraps a HubPresenter as a no-argument function; each invoke calls doLUKRedirectIfNeeded on it.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.presenter

class LukRedirectAction(private val presenter: HubPresenter) : () -> Unit {
    override fun invoke() {
        presenter.doLUKRedirectIfNeeded()
    }
}
