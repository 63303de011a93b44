/*
 * Wraps the single card object found under the body key of the JSON.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

data class BodyDTO(
    @SerializedName("card") val card: CardDTO,
)
