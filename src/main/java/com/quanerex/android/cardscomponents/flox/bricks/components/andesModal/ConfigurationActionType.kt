/*
 * Lists the button styles a configured modal action may request, each parsed from its lowercase
 * JSON name through SerializedName.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal enum class ConfigurationActionType {
    @SerializedName("primary")
    Primary,

    @SerializedName("secondary")
    Secondary,

    @SerializedName("loud")
    Loud,

    @SerializedName("quiet")
    Quiet,

    @SerializedName("transparent")
    Transparent,
}
