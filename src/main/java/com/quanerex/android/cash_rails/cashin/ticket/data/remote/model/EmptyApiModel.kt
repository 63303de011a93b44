/*
 * Holds the icon, title and description Gson reads for an empty state; any may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import com.google.gson.annotations.SerializedName

data class EmptyApiModel(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
