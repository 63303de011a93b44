package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

/**
 * Waits briefly, then scrolls [scrollState] to its end.
 */
suspend fun scrollToEnd(scrollState: ScrollState) {
    // maxValue is read after the delay, so it reflects layout changes made meanwhile.
    delay(300L)
    scrollState.animateScrollTo(scrollState.maxValue)
}
