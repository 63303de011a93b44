/*
 * Adapts a RouterPresenter to a no-argument callback that reruns ioJob on each invoke.
 */
package com.quanerex.android.pricing_ui.presentation.screen.router

internal class RetryCallback(private val presenter: RouterPresenter) : () -> Unit {
    override fun invoke() = presenter.ioJob()
}
