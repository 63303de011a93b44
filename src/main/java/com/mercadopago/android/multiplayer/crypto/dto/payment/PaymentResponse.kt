/*
 * Holds a payment result parsed by Gson, with each property bound to a snake_case JSON key through
 * SerializedName. Parcelize generates the Parcelable code, so the whole object tree can pass
 * between Android components.
 */
package com.mercadopago.android.multiplayer.crypto.dto.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so keys missing from the JSON are left null; the empty-string
 * default for closeAction applies only when the constructor is called without that argument.
 */
@Parcelize
data class PaymentResponse(
    @SerializedName("payment_info") val paymentInfo: PaymentInfo?,
    @SerializedName("collector") val collector: Collector?,
    @SerializedName("exchange_rate_information") val exchangeRateInformation: List<PaymentExchangeInformation>?,
    @SerializedName("congrats_image") val congratsImage: CongratsImage?,
    @SerializedName("customer_experience_voc") val customerExperienceVoc: CustomerExperienceVoc?,
    @SerializedName("screen_text") val screenText: ScreenText?,
    @SerializedName("actions") val actions: List<CryptoPaymentAction>?,
    @SerializedName("close_action") val closeAction: String? = ""
) : Parcelable
