/*
 * Holds a store's verified badge as read from JSON: an icon, an is_check flag and accessibility
 * text, each of which may be absent.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class StoreVerifiedApiModel(

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("is_check")
    val isCheck: Boolean?,

    @SerializedName("accessibility_text")
    val accessibilityText: String?,
)
