/*
 * Close action for congrats screens that picks a tracking path by product and status before
 * exiting. REDBANC logs its close-icon event with the supplied event data. Other products log a
 * tecban exit event only for SUCCESS, REJECTED or PENDING, and any other status tracks nothing.
 * The exit runs in every case.
 */
package com.quanerex.android.cashout.presentation.tecban.congrats

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cashout.common.congrats.Status
import com.quanerex.android.cashout.framework.retrofit.ProductCash

class WarningAndErrorCongratsCloseAction(
    private val adapter: CongratsAdapter,
    private val congratsType: Status,
    private val productCash: ProductCash,
    private val eventData: Map<String, String>
) : (ButtonAttrs) -> Unit {

    override fun invoke(attrs: ButtonAttrs) {
        when (productCash) {
            ProductCash.REDBANC -> adapter.eventTracker.track(
                "/cashout/redbanc/congrats/icon/close",
                eventData as HashMap<String, String>
            )
            else -> when (congratsType) {
                Status.SUCCESS -> {
                    adapter.eventTracker.track("/cashout/tecban/success/exit", null)
                }
                // For REJECTED the payload is error mapped to "rejected".
                Status.REJECTED, Status.PENDING -> {
                    val data = "error" to congratsType.name.lowercase()
                    adapter.eventTracker.track("/cashout/tecban/error/exit", hashMapOf(data))
                }
                else -> {
                }
            }
        }
        CongratsAdapter.exit(adapter, adapter.activity)
    }
}
