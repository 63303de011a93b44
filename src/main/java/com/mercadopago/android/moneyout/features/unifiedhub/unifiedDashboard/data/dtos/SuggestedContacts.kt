/*
 * Models a suggested-contacts section parsed from JSON by Gson: an optional header, which can
 * carry its own optional action, and a nullable list of ProfileItem entries.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import java.util.HashMap

@Model
@Keep
data class SuggestedContacts(
    @SerializedName("header")
    val header: Header?,
    @SerializedName("contacts")
    val contacts: List<ProfileItem>?
) {

    /**
     * Only title is a var, so it can be reassigned after parsing; the other header fields are
     * read-only.
     */
    @Keep
    @Model
    data class Header(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        var title: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("action")
        val action: Action?
    ) {
        /**
         * description maps string keys to string values and is typed as java.util.HashMap.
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
