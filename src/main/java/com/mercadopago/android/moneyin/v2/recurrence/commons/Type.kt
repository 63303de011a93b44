/*
 * Lists message tones; Gson maps each lowercase JSON value to its constant, and Keep stops
 * shrinking from renaming them.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class Type {
    @SerializedName("neutral")
    NEUTRAL,

    @SerializedName("warning")
    WARNING,

    @SerializedName("success")
    SUCCESS,

    @SerializedName("error")
    ERROR,

    @SerializedName("highlight")
    HIGHLIGHT
}
