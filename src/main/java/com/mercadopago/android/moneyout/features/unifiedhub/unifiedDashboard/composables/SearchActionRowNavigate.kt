/*
 * Returns a new lambda that simply calls the given navigation callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

internal fun SearchActionRowNavigate(onNavigate: () -> Unit): () -> Unit = {
    onNavigate()
}
