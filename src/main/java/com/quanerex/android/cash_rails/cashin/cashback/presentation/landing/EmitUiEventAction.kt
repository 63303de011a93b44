/*
 * Adapts a LandingActivity into a no-argument callback that, each time it runs, passes
 * CheckCashinRequested to the activity's emitUiEvent.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.landing

class EmitUiEventAction(
    private val activity: LandingActivity
) : () -> Unit {
    override fun invoke() {
        activity.emitUiEvent(LandingUiEvent.CheckCashinRequested)
    }
}
