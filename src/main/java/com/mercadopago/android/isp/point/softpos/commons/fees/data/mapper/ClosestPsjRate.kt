package com.mercadopago.android.isp.point.softpos.commons.fees.data.mapper

import com.mercadopago.android.isp.point.softpos.commons.fees.data.model.FeeRatesResponse

/**
 * Closest available PSJ rate of a fee rates response, or null when it has none.
 */
internal object ClosestPsjRate : (FeeRatesResponse) -> Double? {

    /**
     * Null when closestPsj is missing or has no rate. No fallback rate is used.
     */
    override fun invoke(response: FeeRatesResponse): Double? = response.closestPsj?.rate
}
