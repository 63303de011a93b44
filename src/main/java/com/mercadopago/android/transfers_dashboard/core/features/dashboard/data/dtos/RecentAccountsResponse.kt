/*
 * Recent-accounts payload that Gson fills field by field: one top-level list holds a RecentAccount
 * for each entry. All fields are nullable, so any missing key, including recent_accounts itself,
 * arrives as null rather than empty. The track object is parsed straight into
 * FtuConfigurator.Track.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator

@Keep
data class RecentAccountsResponse(
    @SerializedName("recent_accounts")
    val recentAccounts: List<RecentAccount>?
) {

    /**
     * dateLastUsed stays a raw String, so callers must parse it themselves.
     */
    @Keep
    data class RecentAccount(
        @SerializedName("recent_id")
        val recentId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("own_account_label")
        val ownAccountLabel: String?,
        @SerializedName("profile_url")
        val profileUrl: String?,
        @SerializedName("description_icon")
        val descriptionIcon: String?,
        @SerializedName("initials")
        val initials: String?,
        @SerializedName("initials_background_color")
        val initialsBackgroundColor: String?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("account_id")
        val accountId: String?,
        @SerializedName("date_last_used")
        val dateLastUsed: String?,
        @SerializedName("track")
        val track: FtuConfigurator.Track?
    )
}
