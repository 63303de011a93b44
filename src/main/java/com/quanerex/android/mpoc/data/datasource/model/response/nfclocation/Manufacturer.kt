/*
 * Gson model for one manufacturer's name and its top, middle and bottom string lists. The types
 * stay nullable, so a JSON null replaces the empty defaults.
 */
package com.quanerex.android.mpoc.data.datasource.model.response.nfclocation

import com.google.gson.annotations.SerializedName

data class Manufacturer(
    @SerializedName("manufacturer")
    val manufacturer: String? = "",
    @SerializedName("top")
    val top: List<String>? = emptyList(),
    @SerializedName("middle")
    val middle: List<String>? = emptyList(),
    @SerializedName("bottom")
    val bottom: List<String>? = emptyList(),
)
