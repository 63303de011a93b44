/*
 * Wraps one optional holder name read from the camelCase plasticHolder key. The name defaults to
 * null when that key is missing.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PlasticHolder (
    @SerializedName("plasticHolder")
    val plasticHolderName: String? = null
)
