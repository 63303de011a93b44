/*
 * Models the recent-contacts section parsed from JSON: a header with its own action, an
 * empty-favorites banner, the contact list and a list of strings giving search priority order.
 * Every top-level field is nullable, so callers must handle a missing section as null rather than
 * as empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class RecentContacts(
    @SerializedName("header")
    val header: Header?,
    @SerializedName("favorite_empty_state")
    val emptyFavoritesBanner: EmptyFavoritesBanner?,
    @SerializedName("contacts")
    val contacts: List<ProfileItem>?,
    @SerializedName("search_priority_order")
    val searchPriorityOrder: List<String>?
) {

    /**
     * Unlike the other models here, Header declares title as a var, so it can be reassigned after
     * parsing.
     */
    @Keep
    @Model
    data class Header(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        var title: String?,
        @SerializedName("search_title")
        val searchTitle: String?,
        @SerializedName("action")
        val action: Action?
    ) {

        /**
         * description maps a JSON object to a string-to-string map; its keys are not fixed by this
         * class.
         */
        @Keep
        @Model
        data class Action(
            @SerializedName("text")
            val text: String?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("track")
            val track: TrackResponse?,
            @SerializedName("description")
            val description: HashMap<String, String>?
        )
    }
}
