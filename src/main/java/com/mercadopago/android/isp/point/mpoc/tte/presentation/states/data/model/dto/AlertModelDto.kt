/*
 * Gson shape of an alert: a title, a subtitle and up to three buttons. Each field uses its
 * snake_case JSON name and is nullable, so a missing key is read as null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class AlertModelDto(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle")val subtitle: String?,
    @SerializedName("primary_button") val primaryButton: ButtonDto?,
    @SerializedName("secondary_button") val secondaryButton: ButtonDto?,
    @SerializedName("close_button") val closeButton: ButtonDto?
)
