/*
 * Wraps onBack as a zero-argument function; each call forwards once to onBack.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import kotlin.jvm.internal.Lambda

internal class UnifiedDashboardMlaScreenOnBack(
    @JvmField val onBack: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.onBack.invoke()
    }
}
