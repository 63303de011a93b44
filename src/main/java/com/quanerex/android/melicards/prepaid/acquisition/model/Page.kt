package com.quanerex.android.melicards.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * An instance of this class represents the title and subtitle of a page.
 */
@Model
data class Page(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String
)
