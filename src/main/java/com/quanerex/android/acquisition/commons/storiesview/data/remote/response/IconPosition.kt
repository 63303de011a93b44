/*
 * Gson matches the JSON strings "left" and "bottom" to these icon placement constants.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class IconPosition {
    @SerializedName("left")
    Left,

    @SerializedName("bottom")
    Bottom
}
