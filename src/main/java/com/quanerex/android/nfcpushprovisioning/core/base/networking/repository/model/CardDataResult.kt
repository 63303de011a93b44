/*
 * Two cases of a card-data fetch: the payload, or the caught exception.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model

sealed class CardDataResult {
    data class Success(val data: Any?) : CardDataResult()
    data class Error(val exception: Throwable) : CardDataResult()
}
