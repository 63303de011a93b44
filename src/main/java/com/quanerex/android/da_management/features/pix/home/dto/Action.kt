/*
 * Holds one tappable action read from JSON with Gson, covering its icons and title, what it does
 * (Type), its button style (Button), and an optional snackbar, link and tracking data.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class Action(
    val icon: String? = null,
    val title: String? = null,
    @SerializedName("chevron_icon")
    val chevronIcon: String? = null,
    @SerializedName("batch_icon")
    val batchIcon: String?,
    val type: Type? = null,
    val button: Button? = null,
    val snackbar: Snackbar? = null,
    @SerializedName(value = "actionLink", alternate = ["action_link", "link"])
    val actionLink: String? = null,
    val track: TrackDto? = null
) {
    /**
     * Both enums arrive as lowercase strings, and with Gson any other string leaves the field
     * null.
     */
    enum class Button {
        @SerializedName("primary")
        PRIMARY,
        @SerializedName("secondary")
        SECONDARY,
        @SerializedName("close")
        CLOSE
    }

    enum class Type {
        @SerializedName("share")
        SHARE,
        @SerializedName("qr")
        QR,
        @SerializedName("copy")
        COPY
    }
}
