/*
 * A Gson-mapped model of a contact's history reply. It holds a profile id and a repeat-transfer
 * section with a title, a list of entries and an optional error message. The nested classes follow
 * the JSON nesting, and every field is nullable, so absent keys leave nulls.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class HistoryResponse(
    @SerializedName("profile_id") val profileId: String?,
    @SerializedName("repeat_transfer") val repeatTransfer: RepeatTransfer?,
) {
    @Keep
    @Model
    data class RepeatTransfer(
        @SerializedName("title") val title: String?,
        @SerializedName("entities") val entities: List<Entity?>?,
        @SerializedName("error_message") val errorMessage: ErrorMessage?,
    )

    @Keep
    @Model
    data class Entity(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("title") val title: String?,
        @SerializedName("amount") val amount: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("chevron") val chevron: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: TrackResponse?,
        @SerializedName("description") val description: String?,
    )

    @Keep
    @Model
    data class ErrorMessage(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("text") val text: String?,
    )

    @Keep
    @Model
    data class Icon(
        @SerializedName("value") val value: String?,
        @SerializedName("type") val type: String?,
    )
}
