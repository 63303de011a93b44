/*
 * Describes a store by name and image, with optional accessibility text; only that text is
 * declared nullable here.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class StoreApiModel(

    @SerializedName("name")
    val name: String,

    @SerializedName("accessibility_text")
    val accessibilityText: String?,

    @SerializedName("image")
    val image: String,
)
