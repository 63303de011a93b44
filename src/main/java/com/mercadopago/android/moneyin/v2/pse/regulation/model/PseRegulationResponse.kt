package com.mercadopago.android.moneyin.v2.pse.regulation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PseRegulationResponse(
    val assets: Map<String, String>?,
    val buttons: List<PseButton>?,
    @SerializedName("auto_redirect") val autoRedirect: AutoRedirect?
)
