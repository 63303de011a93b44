/*
 * Holds suggested contacts that Gson parses from JSON as a nullable list of ProfileItem. Header
 * and its Action are nested types bound to snake_case keys.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import java.util.HashMap

@Keep
@Model
data class SuggestedContacts(@SerializedName("contacts") val contacts: List<ProfileItem>?) {

    /**
     * Only id is declared non-nullable. The title, icon and action fields may be null.
     */
    @Keep
    @Model
    data class Header(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("action") val action: Action?
    ) {

        /**
         * The description field is read from a JSON object whose values are strings, giving one
         * HashMap entry per key.
         */
        @Keep
        @Model
        data class Action(
            @SerializedName("text") val text: String?,
            @SerializedName("icon") val icon: String?,
            @SerializedName("track") val track: TrackResponse?,
            @SerializedName("description") val description: HashMap<String, String>?
        )
    }
}
