/*
 * Describes one account entry parsed from JSON: bank and owner text plus optional badge, message
 * and deeplink. Every field is nullable, so any key absent from the payload becomes null.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.accounts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesBadgeApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesMessageApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel

/**
 * Keep preserves the field names that reflective Gson parsing matches to JSON keys, and the icon
 * is filled from either "bank_icon" or "icon".
 */
@Model
@Keep
data class AccountApiModel(
    val badge: AndesBadgeApiModel?,
    @SerializedName(value = "bank_icon", alternate = ["icon"])
    val bankIcon: String?,
    val bankOdr: String?,
    val bankName: String?,
    val ownerName: String?,
    val numberLabel: String?,
    val accountNumber: String?,
    val contentDescription: String?,
    val deeplink: DeeplinkApiModel?,
    val andesMessage: AndesMessageApiModel?
)
