package com.quanerex.android.cardsengagement.commons.model

import com.google.gson.annotations.SerializedName

/**
 * Whether a [Track] records a screen view or an event.
 */
enum class TrackType {
    @SerializedName("view")
    VIEW,

    @SerializedName("event")
    EVENT
}
