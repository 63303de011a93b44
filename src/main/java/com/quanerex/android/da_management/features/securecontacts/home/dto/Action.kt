/*
 * Action model read from JSON: display texts, icon names, an optional link and TrackDto tracking
 * data, with the action's kind given by Type.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class Action(
    val type: Type?,
    val icon: String?,
    @SerializedName("text_color")
    val textColor: String?,
    val title: String?,
    val subtitle: String?,
    val link: String?,
    @SerializedName("action_icon")
    val actionIcon: String?,
    val track: TrackDto?
) {
    /**
     * Constants are matched against the lowercase JSON strings in their SerializedName
     * annotations, not against the constant names themselves.
     */
    enum class Type {
        @SerializedName("deeplink")
        DEEPLINK,

        @SerializedName("delete")
        DELETE,

        @SerializedName("update_alias")
        UPDATE_ALIAS
    }
}
