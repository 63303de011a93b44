/*
 * These are the currency and country codes, read from snake_case JSON keys; each defaults to an
 * empty string when absent.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Site(
    @SerializedName("currency_code") val currencyCode: String = "",
    @SerializedName("country_code") val countryCode: String = ""
) : Serializable {
    companion object {
        private val serialVersionUID = 1L
    }
}
