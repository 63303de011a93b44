/*
 * Holds one transfer warning read from JSON: a title, a body, an optional button, and hierarchy
 * and type strings, each matched to the JSON key of the same name.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferWarning

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TransferWarningItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("button")
    val button: Button?,
    @SerializedName("hierarchy")
    val hierarchy: String,
    @SerializedName("type")
    val type: String,
) {
    /**
     * Nested button data in which both the title and the link may be null.
     */
    @Keep
    @Model
    data class Button(
        @SerializedName("title")
        val title: String?,
        @SerializedName("link")
        val link: String?
    )
}
