/*
 * Suspends for 300 ms, then moves the scroll state to its current maximum offset, showing the end
 * of the content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.ScrollState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

internal suspend fun FieldsAndesScrollEffect2(scrollState: ScrollState) {
    delay(300)
    val scrollTarget = scrollState.maxValue
    // This jumps to the target offset at once, with no animation.
    scrollState.scrollTo(scrollTarget)
}
