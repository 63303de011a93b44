/*
 * Pauses 300 ms and then scrolls the given state all the way to its maximum offset.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

    internal suspend fun FieldsAndesScrollEffect3(scrollState: ScrollState) {
        // This wait can be cancelled, so cancelling the calling coroutine here means the scroll
        // never happens.
        delay(300)
        val scrollTarget = scrollState.maxValue
        scrollState.scrollTo(scrollTarget)
    }
