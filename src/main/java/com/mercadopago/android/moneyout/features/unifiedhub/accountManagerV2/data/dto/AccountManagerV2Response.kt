/*
 * Models a JSON response that lists a profile's accounts. Gson maps each snake_case key to a
 * property through SerializedName, with accounts, their actions and icons nested inside the
 * top-level response. Every property is nullable except an account's id and isHidden, so readers
 * must handle absent keys.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar

/**
 * Keep stops code shrinking from removing or renaming these classes, which Gson reads by
 * reflection.
 */
@Keep
@Model
data class AccountManagerV2Response(
    @SerializedName("back_button")
    val backButton: TopBar.TopBarItem?,
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("profile_name")
    val profileName: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("accounts")
    val accounts: List<Account>?,
    @SerializedName("track")
    val track: TrackResponse?
) {

    /**
     * isHidden has no SerializedName, so Gson matches it only to a JSON key spelled exactly
     * isHidden.
     */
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
        val isHidden: Boolean = false
    )

    /**
     * This is the shared shape for both the share and the delete entries of Actions, and each
     * entry carries its own optional track.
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
     * Either action may be missing, so an account can offer share, delete, both or neither.
     */
    @Keep
    @Model
    data class Actions(
        @SerializedName("share")
        val share: Action?,
        @SerializedName("delete")
        val delete: Action?
    )

    /**
     * Both value and type arrive as plain strings, and nothing here limits which types are
     * accepted.
     */
    @Keep
    @Model
    data class Icon(
        @SerializedName("value")
        val value: String?,
        @SerializedName("type")
        val type: String?
    )
}
