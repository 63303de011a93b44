/*
 * Forwards each invoke straight to the wrapped onBack callback, adding no logic of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import kotlin.Unit

internal class SearchMlaOnBackLambda(
    private val onBack: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onBack()
    }
}
