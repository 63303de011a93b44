package com.quanerex.android.discounts.payers.location.interactor.provider.legacy

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

// Waits one second before the next attempt to get the location
internal suspend fun LocationInteractorLegacy.delayBeforeRetry() {
    // delay suspends without blocking the thread and is cancelled along with the caller.
    coroutineScope {
        delay(1000L)
    }
}
