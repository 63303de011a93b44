/*
 * Emits one location result as a cold flow, giving each collection its own fresh retry counter.
 */
package com.quanerex.android.discounts.payers.location.interactor.provider.legacy

import kotlinx.coroutines.flow.flow
import java.util.concurrent.atomic.AtomicInteger

internal fun LocationInteractorLegacy.getAsFlow() = flow {
    val retryCount = AtomicInteger()
    emit(tryToGet(retryCount))
}
