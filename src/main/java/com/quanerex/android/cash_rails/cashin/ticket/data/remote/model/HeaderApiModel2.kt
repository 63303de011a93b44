/*
 * Holds a header's title and its optional button, each null when Gson finds no matching key.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import com.google.gson.annotations.SerializedName

data class HeaderApiModel2(
    @SerializedName("title")
    val title: String?,
    @SerializedName("button")
    val button: HeaderButtonApiModel2?
) {
    override fun toString(): String = "HeaderApiModel(title=$title, button=$button)"
}
