package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.checkstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class MainImageApiModel(
    @SerializedName("is_animation") val isAnimation: Boolean,
    val id: String
) {

    override fun toString(): String = "MainImageApiModel(isAnimation=$isAnimation, id=$id)"
}
