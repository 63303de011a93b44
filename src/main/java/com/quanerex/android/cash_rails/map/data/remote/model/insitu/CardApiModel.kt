/*
 * Describes a store card with its image, name, rating, operation info and transaction limit; the
 * operation info list may be null, which is distinct from empty.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class CardApiModel(
    val image: String?,
    val storeName: StoreNameApiModel?,
    val rating: RatingApiModel?,
    val operationInfo: List<OperationInfoApiModel>?,
    val transactionLimit: TransactionLimitApiModel?
)
