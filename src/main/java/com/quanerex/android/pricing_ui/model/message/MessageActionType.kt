/*
 * Gson reads and writes these three action types as the lowercase strings primary, secondary and
 * link.
 */
package com.quanerex.android.pricing_ui.model.message

import com.google.gson.annotations.SerializedName

enum class MessageActionType {
    @SerializedName("primary")
    PRIMARY,

    @SerializedName("secondary")
    SECONDARY,

    @SerializedName("link")
    LINK
}
