/*
 * Enum of API statuses. The SerializedName values let Gson map the lowercase JSON strings, and
 * @Keep keeps the constants for reflection.
 */
package com.quanerex.android.cash_rails.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class ApiStatusResponse(val status: String) {
    @SerializedName("success")
    SUCCESS("success"),

    @SerializedName("pending")
    PENDING("pending"),

    @SerializedName("error")
    ERROR("error")
}
