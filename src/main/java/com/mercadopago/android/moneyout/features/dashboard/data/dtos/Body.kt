/*
 * Models the dashboard body JSON that Gson parses. Each section comes under its own snake_case key
 * and maps to a nullable property, so a section missing from the response stays null. BodyHeader
 * and its Action are nested classes that match the nesting in the JSON.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class Body(
    @SerializedName("header_favorite") val bodyHeader: BodyHeader?,
    @SerializedName("status_message") val statusBanner: StatusBanner?,
    @SerializedName("simple_banner") val simpleBanner: SimpleBanner?,
    @SerializedName("recent_contacts") val recentContacts: RecentContacts?,
    @SerializedName("contact_suggestion") val suggestedContacts: SuggestedContacts?,
    @SerializedName("phone_contacts") val phoneContactsHeader: PhoneContactsHeader?,
    @SerializedName("track") val track: TrackResponse?
) {
    @Keep
    @Model
    data class BodyHeader(
        @SerializedName("id") val id: String,
        @SerializedName("first_title") val firstTitle: String?,
        @SerializedName("second_title") val secondTitle: String?,
        @SerializedName("action") val action: Action?
    ) {
        /**
         * description comes as a JSON object of string keys and string values, read into a
         * HashMap.
         */
        @Keep
        @Model
        data class Action(
            @SerializedName("text") val text: String?,
            @SerializedName("description") val description: HashMap<String, String>?
        )
    }
}
