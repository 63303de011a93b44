/*
 * Describes the account manager response, mapped from JSON by Gson through @SerializedName: a
 * profile header, back button, title, a list of accounts and tracking data. Each account carries
 * an icon and optional share and delete actions, and those actions carry their own icon and
 * tracking. @Keep keeps the field names that Gson reads intact under code shrinking.
 */
package com.mercadopago.android.moneyout.features.accountManager.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Model
@Keep
data class AccountManagerResponse(
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("profile_name")
    val profileName: String?,
    @SerializedName("back_button")
    val backButton: BackButton?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("accounts")
    val accounts: List<Account>?,
    @SerializedName("track")
    val track: TrackResponse?,
) {
    @Keep
    @Model
    data class Account(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String?,
        @SerializedName("first_subtitle")
        val firstSubtitle: String?,
        @SerializedName("second_subtitle")
        val secondSubtitle: String?,
        @SerializedName("icon")
        val icon: Icon?,
        @SerializedName("actions")
        val actions: Actions?,
        @SerializedName("description")
        val description: String?,
        val isHidden: Boolean = false,
    )

    @Keep
    @Model
    data class Actions(
        @SerializedName("share")
        val share: Action?,
        @SerializedName("delete")
        val delete: Action?
    )

    /**
     * data is the action's payload string, read as-is.
     */
    @Keep
    @Model
    data class Action(
        @SerializedName("icon")
        val icon: Icon?,
        @SerializedName("data")
        val data: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("track")
        val track: TrackResponse?
    )

    /**
     * type and value are plain strings that this model does not check.
     */
    @Keep
    @Model
    data class Icon(
        @SerializedName("value")
        val value: String?,
        @SerializedName("type")
        val type: String?
    )

    @Keep
    @Model
    data class BackButton(
        @SerializedName("description")
        val description: String?
    )
}
