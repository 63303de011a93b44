/*
 * Wraps onDone as a no-argument action that calls it on each invoke.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

internal class RecentInputDoneAction(
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDone()
    }
}
