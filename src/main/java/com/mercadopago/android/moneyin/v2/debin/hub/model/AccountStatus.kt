package com.mercadopago.android.moneyin.v2.debin.hub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class AccountStatus(
    val type: StatusType,
    val description: String,
    val icon: String,
    val color: ColorType?
) {

    @Keep
    enum class ColorType {
        @SerializedName("success")
        SUCCESS,
        @SerializedName("warning")
        WARNING,
        @SerializedName("error")
        ERROR
    }

    @Keep
    enum class StatusType {
        @SerializedName("disabled")
        DISABLED,
        @SerializedName("delays")
        DELAYS,
        @SerializedName("unconsented")
        UNCONSENTED,
        @SerializedName("unconsented_blocked")
        UNCONSENTED_BLOCKED
    }
}
