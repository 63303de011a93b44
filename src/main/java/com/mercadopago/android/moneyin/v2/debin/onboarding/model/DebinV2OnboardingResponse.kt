package com.mercadopago.android.moneyin.v2.debin.onboarding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
internal data class DebinV2OnboardingResponse(
    val buttons: List<Button>,
    val assets: List<Assets>?,
) {

    @Keep
    @Generated
    data class Button(

        @SerializedName("title_key")
        val titleKey: String,

        val deeplink: String?,

        val hierarchy: String
    )

    @Keep
    @Generated
    data class Assets(

        @SerializedName("is_animated")
        val isAnimation: Boolean,

        val key: String?
    )
}
