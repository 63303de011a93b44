/*
 * Maps a ProcessingFeeRates to its pcjRate's rate, returning null when pcjRate itself is null.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.fees.mapper

import com.mercadopago.android.isp.point.softpos.commons.data.fees.model.ProcessingFeeRates

internal object ClosestPcjRate : (ProcessingFeeRates) -> Double? {
    override fun invoke(rates: ProcessingFeeRates): Double? = rates.pcjRate?.rate
}
