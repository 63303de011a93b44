/*
 * Button action for warning or error congrats screens. It tracks the congrats event under the
 * status given at construction, with the product and event data, then exits via the adapter's
 * activity.
 */
package com.quanerex.android.cashout.presentation.tecban.congrats

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cashout.common.congrats.Status
import com.quanerex.android.cashout.framework.retrofit.ProductCash

class WarningAndErrorCongratsAction(
    private val adapter: CongratsAdapter,
    private val congratsType: Status,
    private val productCash: ProductCash,
    private val eventData: Map<String, String>
) : (ButtonAttrs) -> Unit {
    /**
     * The button attributes are ignored.
     */
    override fun invoke(attrs: ButtonAttrs) {
        CongratsAdapter.trackCongrats(adapter, congratsType, productCash, eventData)
        CongratsAdapter.exit(adapter, adapter.activity)
    }
}
