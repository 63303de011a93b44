/*
 * Holds the title and subtitle text of one carousel entry, read from the title and subtitle keys.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Page(@SerializedName("title") val title: String, @SerializedName("subtitle") val subtitle: String)
