/*
 * Gson-parsed toolbar with a title and a help button whose fields come from the nested
 * ButtonApiModel under "help_button".
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ToolbarApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("help_button") val helpButton: ButtonApiModel?
)
