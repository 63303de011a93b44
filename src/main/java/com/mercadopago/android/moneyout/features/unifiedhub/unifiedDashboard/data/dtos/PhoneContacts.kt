/*
 * Gson model for a phone-contacts entry. Each property is read from the JSON key named in its
 * SerializedName, with the header and icon parsed as nested objects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PhoneContacts(
    @SerializedName("header") val header: Header?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("account_icon") val accountIcon: Icon?,
    @SerializedName("description") val description: String?
) {
    /**
     * Because Gson fills fields by reflection, a missing id key can still leave id null despite
     * its non-null Kotlin type.
     */
    @Keep
    @Model
    data class Header(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String?
    )

    @Keep
    @Model
    data class Icon(
        @SerializedName("value") val value: String?,
        @SerializedName("type") val type: String?
    )
}
