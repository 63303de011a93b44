/*
 * Gson model for a pill: text and color come from the same-named JSON keys, and both are nullable.
 */
package com.mercadopago.android.multiplayer.commons.model

import com.google.gson.annotations.SerializedName

data class PillCheck(@SerializedName("text") val text: String? = null,
                @SerializedName("color") val color: String? = null)
