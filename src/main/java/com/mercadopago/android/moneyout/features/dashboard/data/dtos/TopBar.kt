/*
 * Describes the dashboard top bar as Gson parses it: an optional back button and an optional pair
 * of action slots, all sharing one Action shape.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class TopBar(
    @SerializedName("back_button") val backButton: Action?,
    @SerializedName("actions") val actions: Actions?
) {

    /**
     * The back button and both slots use this same shape, each with a deeplink, a description and
     * its own tracking data.
     */
    @Keep
    @Model
    data class Action(
        @SerializedName("icon") val icon: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("track") val track: TrackResponse?
    )

    /**
     * The JSON key for the secondary slot is "second", not "secondary".
     */
    @Keep
    @Model
    data class Actions(
        @SerializedName("primary") val primary: Action?,
        @SerializedName("second") val second: Action?
    )
}
