/*
 * Maps the dashboard body JSON onto nullable sections via Gson; @Keep stops shrinking from
 * renaming the fields that reflection reads, and any section missing from the payload stays null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class Body(
    @SerializedName("status_message")
    val statusBanner: StatusBanner?,
    @SerializedName("simple_banner")
    val simpleBanner: SimpleBanner?,
    @SerializedName("recent_contacts")
    val recentContacts: RecentContacts?,
    @SerializedName("contact_suggestion")
    val suggestedContacts: SuggestedContacts?,
    @SerializedName("phone_contacts")
    val phoneContactsHeader: PhoneContactsHeader?,
    @SerializedName("track")
    val track: TrackResponse?,
    @SerializedName("message_banner")
    val messageBanner: MessageBanner?
)
