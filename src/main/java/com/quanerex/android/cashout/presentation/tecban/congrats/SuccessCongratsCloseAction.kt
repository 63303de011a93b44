/*
 * Handles the close control of a successful congrats screen the same way SuccessCongratsAction
 * handles its button. A SUCCESS event is tracked with the product and event data, then the adapter
 * exits its activity.
 */
package com.quanerex.android.cashout.presentation.tecban.congrats

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cashout.common.congrats.Status
import com.quanerex.android.cashout.framework.retrofit.ProductCash

class SuccessCongratsCloseAction(
    private val adapter: CongratsAdapter,
    private val productCash: ProductCash,
    private val eventData: Map<String, String>
) : (ButtonAttrs) -> Unit {
    override fun invoke(attrs: ButtonAttrs) {
        CongratsAdapter.trackCongrats(adapter, Status.SUCCESS, productCash, eventData)
        CongratsAdapter.exit(adapter, adapter.activity)
    }
}
