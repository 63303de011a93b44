/*
 * Models a recent-contacts reply for Gson: an optional header, an empty-favorites banner, the
 * contact list and a list of strings giving the search priority order.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RecentContacts(
    @SerializedName("header") val header: Header?,
    @SerializedName("favorite_empty_state") val emptyFavoritesBanner: EmptyFavoritesBanner?,
    @SerializedName("contacts") val contacts: List<ProfileItem>?,
    @SerializedName("search_priority_order") val searchPriorityOrder: List<String>?
) {
    /**
     * Unlike the header in PhoneContactsHeader, this one also holds search_title, and id is its
     * only non-nullable field.
     */
    @Keep
    @Model
    data class Header(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String?,
        @SerializedName("search_title") val searchTitle: String?
    )
}
