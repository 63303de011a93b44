/*
 * Zero-argument callback with an empty body, so calling it changes nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

internal object NoOpSetRetriedAction : Function0<Unit> {

    override fun invoke() {}
}
