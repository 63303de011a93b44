/*
 * Pushes the given effect into the view model's effects with a suspending send.
 */
package com.quanerex.android.instore.presentation.buyerqr.viewmodels

internal suspend fun ISBuyerQrViewModel.emitEffect(effect: BuyerQrEvent) {
    effects.send(effect)
}
