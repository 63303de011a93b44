/*
 * Waits 300 ms, then jumps the given scroll state straight to its bottom, its largest scroll
 * offset.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

internal suspend fun FieldsAndesScrollEffect1(scrollState: ScrollState) {
    delay(300)
    // This is read after the delay, so it is the maximum at the moment of scrolling.
    val scrollTarget = scrollState.maxValue
    scrollState.scrollTo(scrollTarget)
}
