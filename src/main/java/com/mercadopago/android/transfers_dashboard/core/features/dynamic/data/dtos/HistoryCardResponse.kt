/*
 * Models a history card as a title, a list of transaction entries, one action and an optional
 * contingency pill, all parsed by Gson. When its key is missing, the list is null rather than
 * empty, so callers need a null check before iterating.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HistoryCardResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("transactions") val transactions: List<HistoryResponse>?,
    @SerializedName("action") val action: TransferActionResponse?,
    @SerializedName("contingency_pill") val contingencyPill: ContingencyPill?
) {
    override fun toString(): String {
        // The transactions, action and pill print through their own toString methods, and the
        // string is split only across source lines.
        return "HistoryCardResponse(title=$title, transactions=" +
            "$transactions, action=" +
            "$action, contingencyPill=$contingencyPill)"
    }
}
