/*
 * Site section of a tables response; each property is filled from the snake_case JSON key in its
 * SerializedName, such as has_installments.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TablesSiteData(
        @SerializedName("code") val code: String,
        @SerializedName("currency") val currency: CurrencyData,
        @SerializedName("has_installments") val hasInstallments: Boolean,
        @SerializedName("id") val id: String,
        @SerializedName("label") val label: String,
)
