/*
 * Carries the text fields of a PaymentResponse, read by Gson from snake_case keys, and is
 * Parcelable so it can travel inside its parent.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so each key missing from the JSON is left null.
 */
@Parcelize
data class ScreenText(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("contact_label") val contactLabel: String?,
    @SerializedName("equals_label") val equalsLabel: String?,
    @SerializedName("environment_protection_message")
    val environmentProtectionMessage: EnvironmentProtectionMessage?
) : Parcelable
