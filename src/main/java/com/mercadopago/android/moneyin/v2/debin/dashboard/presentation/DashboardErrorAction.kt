package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation

import android.view.KeyEvent

// Types 0 to 3 report the error on the dashboard activity, any other type on the group view.
class DashboardErrorAction(
    private val callback: KeyEvent.Callback,
    private val type: Int
) : (Throwable, String) -> Unit {
    /**
     * Each case casts callback unchecked, so a callback of the wrong type for its case throws
     * ClassCastException.
     */
    override fun invoke(error: Throwable, deeplink: String) {
        // Types 0 to 3 behave the same. Only other types need a group view.
        when (type) {
            0 -> (callback as DebinV2DashboardActivity).showGroupError(error)
            1 -> (callback as DebinV2DashboardActivity).showGroupError(
                error
            )
            2 -> (callback as DebinV2DashboardActivity).showGroupError(error)
            3 -> (callback as DebinV2DashboardActivity).showGroupError(error)
            else -> DebinV2DashboardGroupView.showError(callback as DebinV2DashboardGroupView, error)
        }
    }
}
