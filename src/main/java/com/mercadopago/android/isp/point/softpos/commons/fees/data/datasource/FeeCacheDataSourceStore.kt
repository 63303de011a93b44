/*
 * Saves one user's rates as JSON with the current time under the fixed key that retrieve reads.
 */
package com.mercadopago.android.isp.point.softpos.commons.fees.data.datasource

import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.ProcessingFeeRates

internal suspend fun FeeRateLocalDataSourceImpl.store(
    userId: Long,
    data: ProcessingFeeRates,
) {
    // Retrieve measures entry age from this time.
    val now = timeProvider.currentTimeMillis()
    val entry = FeeRateLocalDataSourceImpl.Entry(userId = userId, rates = data, storedAt = now)
    val json = gson.toJson(entry)
    localStorage.putString("fee_rate_entry", json)
}
