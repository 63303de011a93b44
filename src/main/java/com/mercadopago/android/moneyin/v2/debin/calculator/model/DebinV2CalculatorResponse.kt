package com.mercadopago.android.moneyin.v2.debin.calculator.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
internal data class DebinV2CalculatorResponse(
    val min: Double,
    val max: Double,
    @SerializedName("remaining_cap")
    val remainingCap: Double?,
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    val presets: List<Preset>,
    @SerializedName("cvu_deeplink")
    val cvuDeeplink: String?,
    @SerializedName("redirect_external_error")
    val redirectExternalError: String?,
    @SerializedName("min_not_reached_content_description_key")
    val minNotReachedContentDescriptionKey: String?,
    @SerializedName("max_exceeded_content_description_key")
    val maxExceededContentDescriptionKey: String?,
    @SerializedName("remaining_cap_error_content_description_key")
    val remainingCapErrorContentDescriptionKey: String?,
    @SerializedName("bcra_redirect")
    val bcraDeeplink: String?,
) {
    @Generated
    @Keep
    data class Preset(
        val label: String,
        val amount: Double,
        @SerializedName("content_description")
        val contentDescription: String?,
    )
}
