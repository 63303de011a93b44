package com.mercadopago.android.moneyin.v2.commons.ui

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * It has the states of a feedback screen.
 */
@Keep
enum class FeedbackScreenStatus {
    /**
     * Gson reads these lowercase values, so constant names can change safely.
     */
    @SerializedName("success")
    SUCCESS,

    @SerializedName("pending")
    PENDING,

    @SerializedName("error")
    ERROR
}
