/*
 * Maps a ProcessingFeeRates to its psjRate's rate, returning null when psjRate itself is null.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.mapper

import com.mercadopago.android.isp.point.softpos.commons.data.fees.model.ProcessingFeeRates

internal object ClosestPsjRate : (ProcessingFeeRates) -> Double? {
    override fun invoke(rates: ProcessingFeeRates): Double? = rates.psjRate?.rate
}
