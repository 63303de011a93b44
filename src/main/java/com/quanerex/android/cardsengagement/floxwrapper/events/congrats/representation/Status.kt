package com.quanerex.android.cardsengagement.floxwrapper.events.congrats.representation

import com.google.gson.annotations.SerializedName

/**
 * The outcome a congrats screen shows.
 */
enum class Status {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("pending")
    PENDING,

    @SerializedName("rejected")
    REJECTED
}
