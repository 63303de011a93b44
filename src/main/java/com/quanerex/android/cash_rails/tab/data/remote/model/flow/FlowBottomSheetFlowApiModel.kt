/*
 * Bottom sheet content parsed from JSON: a sheet value, title, content, and the "title_align"
 * value as titleAlign, all kept as raw nullable strings.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FlowBottomSheetFlowApiModel(
    @SerializedName("sheet") val sheet: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("title_align") val titleAlign: String?
)
