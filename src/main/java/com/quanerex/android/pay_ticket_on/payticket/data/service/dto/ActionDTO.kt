/*
 * Gson model for one action entry: identifying, display and link strings, an enabled flag and an
 * optional nested ModalDTO2. Every field is nullable with a null default, so absent keys stay
 * null.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class ActionDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("hierarchy") val hierarchy: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("modal") val modal: ModalDTO2? = null
)
