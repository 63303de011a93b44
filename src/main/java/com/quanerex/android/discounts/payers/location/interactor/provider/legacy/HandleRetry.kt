/*
 * Waits the retry delay, then makes another location attempt with the same counter, so the limit
 * checked in tryToGet still bounds the number of retries.
 */
package com.quanerex.android.discounts.payers.location.interactor.provider.legacy

import com.quanerex.android.commons.location.model.Geolocation
import com.quanerex.android.discounts.payers.commons.model.Response
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun LocationInteractorLegacy.handleRetry(retryCount: AtomicInteger)
        : Response<Throwable, Geolocation> {
    delayBeforeRetry()
    return tryToGet(retryCount)
}
