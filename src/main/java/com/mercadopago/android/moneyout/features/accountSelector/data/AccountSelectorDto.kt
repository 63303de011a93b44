/*
 * Maps the JSON payload for an account selector screen into Kotlin data classes through Gson's
 * SerializedName keys. The root type carries the profile id, optional header content (back button,
 * title, profile info, message), the accounts section and tracking data. Its nested classes model
 * each section of the payload, and the accounts section holds the list of selectable account
 * items.
 */
package com.mercadopago.android.moneyout.features.accountSelector.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Root of the payload. Every field except id is nullable, so a payload with only profile_id still
 * maps, and each section may be absent.
 */
data class AccountSelectorDto(
    @SerializedName("profile_id")
    val id: String,
    @SerializedName("back_button")
    val backButton: BackButton?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("profile_info")
    val profileInfo: ProfileInfo?,
    @SerializedName("message")
    val message: MessageDto?,
    @SerializedName("accounts")
    val accounts: AccountsDto?,
    @SerializedName("track")
    val track: TrackResponse?,
) {

    /**
     * Both title and items are nullable, so the account list may be null as well as empty.
     */
    @Keep
    @Model
    data class AccountsDto(
        @SerializedName("title")
        val title: String?,
        @SerializedName("items")
        val items: List<AccountDto>?,
    )

    /**
     * One selectable account. Here id is the only non-null field, and this item's track is
     * separate from the root track.
     */
    @Keep
    @Model
    data class AccountDto(
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: ImageDto?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("first_subtitle")
        val firstSubtitle: String?,
        @SerializedName("second_subtitle")
        val secondSubtitle: String?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("track")
        val track: TrackResponse?,
        @SerializedName("description")
        val description: String?,
    )

    /**
     * hasContingency is a nullable Boolean, so a missing has_contingency key gives null rather
     * than false.
     */
    @Keep
    @Model
    data class ImageDto(
        @SerializedName("value")
        val value: String?,
        @SerializedName("has_contingency")
        val hasContingency: Boolean?,
    )

    @Keep
    @Model
    data class MessageDto(
        @SerializedName("text")
        val text: String?,
        @SerializedName("hierarchy")
        val hierarchy: String?,
    )

    @Keep
    @Model
    data class ProfileInfo(
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
    )

    @Keep
    @Model
    data class ThumbnailDto(
        @SerializedName("value")
        val value: String?,
        @SerializedName("initials")
        val initials: String?,
    )

    @Keep
    @Model
    data class BackButton(
        @SerializedName("description")
        val description: String?,
    )
}
