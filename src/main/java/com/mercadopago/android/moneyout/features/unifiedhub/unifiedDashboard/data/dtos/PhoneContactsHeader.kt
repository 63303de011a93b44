/*
 * Holds the phone-contacts header as parsed from JSON. Each property is bound to its snake_case
 * key by @SerializedName, and every field except Header.id is nullable, so an absent key reads as
 * null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PhoneContactsHeader(
    @SerializedName("header")
    val header: Header?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("account_icon")
    val accountIcon: Icon?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("pill_mep")
    val pillMep: String?
) {
    /**
     * Separate from RecentContacts.Header despite the shared name; it carries only an id and an
     * optional title.
     */
    @Keep
    @Model
    data class Header(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String?
    )

    @Keep
    @Model
    data class Icon(
        @SerializedName("value")
        val value: String?,
        @SerializedName("type")
        val type: String?
    )
}
