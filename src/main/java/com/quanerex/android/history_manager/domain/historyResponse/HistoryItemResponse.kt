/*
 * Maps one JSON history entry; Gson fills date from the searched key as raw text.
 */
package com.quanerex.android.history_manager.domain.historyResponse

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class HistoryItemResponse constructor(
    val query: String,

    @SerializedName("searched")
    val date: String
)
