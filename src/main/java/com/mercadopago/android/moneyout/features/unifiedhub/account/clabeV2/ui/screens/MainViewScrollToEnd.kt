/*
 * Turns a ScrollState into a suspend function taking a CoroutineScope that scrolls, with
 * animation, to the content's end.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

private class MainViewScrollToEnd(private val scrollState: ScrollState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target offset is read when invoked.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
