/*
 * Sealed state values for drawing or updating request amounts, so a when over them can be
 * exhaustive.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

sealed class RequestAmountState {
    class DrawRequestAmounts(val requestAmountLastIndex: Int, val requestAmountSelected: String) : RequestAmountState()
    class UpdateRequestAmount(val requestAmountSelected: String?) : RequestAmountState()
}
