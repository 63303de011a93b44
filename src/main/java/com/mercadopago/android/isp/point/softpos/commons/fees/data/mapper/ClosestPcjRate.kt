package com.mercadopago.android.isp.point.softpos.commons.fees.data.mapper

import com.mercadopago.android.isp.point.softpos.commons.fees.data.model.FeeRatesResponse

/**
 * Closest available PCJ rate of a fee rates response, or null when it has none.
 */
internal object ClosestPcjRate : (FeeRatesResponse) -> Double? {

    /**
     * Null when closestPcj is missing or has no rate. No fallback rate is used.
     */
    override fun invoke(response: FeeRatesResponse): Double? = response.closestPcj?.rate
}
