/*
 * Suspending wrapper that calls the given init callback once.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

private suspend fun runInitEffect(init: () -> Unit) {
    init()
}
