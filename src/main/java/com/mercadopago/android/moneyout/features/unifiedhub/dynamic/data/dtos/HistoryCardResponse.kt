/*
 * Models a history card: an optional title, a list of HistoryResponse transactions and a
 * ContingencyPill read from contingency_pill.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A missing transactions key leaves the list null, not empty.
 */
@Keep
@Model
data class HistoryCardResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("transactions") val transactions: List<HistoryResponse>?,
    @SerializedName("contingency_pill") val contingencyPill: ContingencyPill?,
)
