/*
 * Holds one entry of a Section's items list, filled by Gson from the JSON key named in each
 * SerializedName.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is optional and defaults to null when its key is absent.
 */
@Model
@Keep
data class Item(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("error_text")
    val errorText: String? = null,
    @SerializedName("actions")
    val actions: List<Action>? = null
)
