package com.mercadopago.android.moneyin.v2.calculator.commons

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Parcelize
data class KycOnboardingDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("continue_button_text")
    val continueButtonText: String?,
    @SerializedName("continue_deeplink")
    val continueDeeplink: String?,
) : Parcelable
