/*
 * Forwards a back tap to onBack and does nothing when no callback was given.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

internal class BackClickHandler(private val onBack: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onBack?.invoke()
    }
}
