/*
 * Outcome of a card data load: Success may hold null data, and Error carries the caught throwable.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model

import com.quanerex.android.nfcpushprovisioning.core.base.model.CardData

sealed class CardDataResult {
    data class Success(val data: CardData?) : CardDataResult()
    data class Error(val exception: Throwable) : CardDataResult()
}
