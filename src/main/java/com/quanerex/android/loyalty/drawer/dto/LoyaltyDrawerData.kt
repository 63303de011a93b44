/*
 * Gson-mapped model of a drawer's title, subtitle and action strings, each null when the JSON
 * omits it.
 */
package com.quanerex.android.loyalty.drawer.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyDrawerData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("action")
    val action: String? = null
)
