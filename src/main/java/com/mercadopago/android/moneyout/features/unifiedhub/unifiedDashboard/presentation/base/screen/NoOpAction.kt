/*
 * Zero-argument callback whose body is empty, so invoking it does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

internal object NoOpAction : Function0<Unit> {

    override fun invoke() {}
}
