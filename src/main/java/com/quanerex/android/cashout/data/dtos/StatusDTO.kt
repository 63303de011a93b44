/*
 * Maps the lowercase status strings in serialized data to enum constants; each SerializedName
 * equals its value, so Gson and the value field use the same string.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Status dto.
 */
@Keep
@Model
enum class StatusDTO(val value: String) {
    @SerializedName("success")
    SUCCESS("success"),

    @SerializedName("pending")
    PENDING("pending"),

    @SerializedName("error")
    ERROR("error"),

    /**
     * The serialized form keeps the underscore, so a response must send exactly time_out for Gson
     * to match this constant.
     */
    @SerializedName("time_out")
    TIME_OUT("time_out"),

    @SerializedName("cancel")
    CANCEL("cancel")
}
