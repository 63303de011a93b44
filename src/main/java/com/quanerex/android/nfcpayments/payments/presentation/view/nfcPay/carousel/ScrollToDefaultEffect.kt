/*
 * Calls pagerState.g with each index from scrollToDefaultEvents that is a valid card position and
 * differs from pagerState.j(), and keeps collecting until cancelled.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.carousel

import androidx.compose.foundation.pager.PagerState
import com.quanerex.android.nfcpayments.payments.presentation.model.CarouselCard
import kotlinx.coroutines.flow.Flow

internal suspend fun ScrollToDefaultEffect(
    scrollToDefaultEvents: Flow<Int>,
    cards: List<CarouselCard>,
    pagerState: PagerState,
) {
    scrollToDefaultEvents.collect { targetIndex ->
        // The value is read but never used.
        @Suppress("UNUSED_VARIABLE")
        val unused = BuyerQrPresenter.graphicsDefault
        // Out-of-range indices are dropped; for example, 5 is ignored when there are three cards
        // (indices 0..2).
        if (targetIndex in cards.indices && targetIndex != pagerState.j()) {
            pagerState.g(targetIndex)
        }
    }
}
