/*
 * Gson maps the maximum, medium and minimum JSON fields into nullable BigDecimals, which stay null
 * when absent; the data class supplies the equals and hashCode used by the configuration that
 * holds it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.prefixedamount

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

internal data class FixedAmountsResponse(
    @SerializedName("maximum")
    val maximum: BigDecimal? = null,
    @SerializedName("medium")
    val medium: BigDecimal? = null,
    @SerializedName("minimum")
    val minimum: BigDecimal? = null
) {

    override fun toString(): String = "FixedAmountsResponse(maximum=$maximum, medium=" +
        "$medium, minimum=$minimum)"
}
