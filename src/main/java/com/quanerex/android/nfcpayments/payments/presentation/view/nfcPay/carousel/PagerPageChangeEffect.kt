/*
 * Calls onPageChanged with pagerState.j() at once and on each later change, suspending until its
 * coroutine is cancelled.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

internal suspend fun PagerPageChangeEffect(pagerState: PagerState, onPageChanged: (Int) -> Unit) {
    snapshotFlow { pagerState.j() }.collect { page ->
        onPageChanged(page)
    }
}
