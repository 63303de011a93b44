/*
 * Packs a dashboard callback into one zero-argument function object chosen by an integer type, so
 * one class can be passed wherever a () -> Unit is expected.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation

import androidx.core.view.isVisible

// Types 0 to 2 act on the dashboard activity, any other type runs the wrapped function.
class DashboardAction(
    private val target: Any?,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> (target as DebinV2DashboardActivity).updateUi()
            1 -> with(target as DebinV2DashboardActivity) {
                // Type 1 does nothing when no account is selected; otherwise it hides the error
                // screen and shows the container before removing that account.
                selectedAccount?.let { selectedAccount ->
                    hideErrorScreen()
                    binding.dashboardContainer.isVisible = true
                    removeAccount(selectedAccount)
                }
            }
            2 -> (target as DebinV2DashboardActivity).finish()
            else -> (target as (() -> Unit)).invoke()
        }
    }
}
