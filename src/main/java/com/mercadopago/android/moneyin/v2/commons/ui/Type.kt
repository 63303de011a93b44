package com.mercadopago.android.moneyin.v2.commons.ui

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The different possible types that can be applied to a display component.
 */
@Keep
enum class Type {

    /**
     * Gson matches these lowercase JSON values, so constant names can change freely.
     */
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
