package com.mercadopago.android.moneyin.v2.pse.onboarding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PseOnboardingResponse(
    val buttons: List<Button>,
    val assets: Assets?
) {
    @Generated
    @Keep
    data class Button(
        val title: String,
        val deeplink: String?,
        val hierarchy: String
    )

    @Generated
    @Keep
    data class Assets(
        @SerializedName("main_image")
        val mainImage: MainImage,
        val icons: Map<String, String>?
    )

    @Generated
    @Keep
    data class MainImage(
        @SerializedName("is_animation")
        val isAnimation: Boolean,
        @SerializedName("main_image_key")
        val mainImagekey: String
    )
}
