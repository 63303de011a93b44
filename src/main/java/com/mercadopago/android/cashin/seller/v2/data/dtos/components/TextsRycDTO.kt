/*
 * Groups the title, description and up to two optional buttons, which are reused as the text block
 * of a payer check response.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TextsRycDTO (
    val title: String?,
    val description: String?,
    @SerializedName("primary_button") val primaryButton: ButtonDTO?,
    @SerializedName("secondary_button") val secondaryButton: ButtonDTO?
)
