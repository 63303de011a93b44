package com.mercadopago.android.isp.point.softpos.commons.fees.data.datasource

import com.google.gson.reflect.TypeToken
import com.mercadopago.android.isp.point.softpos.commons.domain.extension.runCatchingSuspend
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.ProcessingFeeRates

/**
 * Returns the cached rates of [userId], or null when nothing is stored, the entry
 * can't be read, belongs to another user or is a day old or older.
 */
internal suspend fun FeeRateLocalDataSourceImpl.retrieve(
    userId: Long,
): ProcessingFeeRates? {
    val now = timeProvider.currentTimeMillis()
    val serialized = localStorage.getString("fee_rate_entry") ?: return null

    val entry = runCatchingSuspend {
        gson.fromJson<FeeRateLocalDataSourceImpl.Entry>(
            serialized,
            object : TypeToken<FeeRateLocalDataSourceImpl.Entry>() {}.type,
        )
    }.onFailure { error ->
        logger.d("FeeRateLocalDataSource -> deserialization_error: ${error::class.java.simpleName}")
    }.getOrNull() ?: return null

    // A single slot holds one user's entry, so a different user gets a miss instead of those
    // rates.
    if (entry.userId != userId) return null

    val age = now - entry.storedAt
    // 86,400,000 ms is 24 hours, so an entry stored exactly one day ago already counts as expired.
    if (age >= 86_400_000L) {
        logger.d("FeeRateLocalDataSource -> expired: age=${age}ms ttl=86400000ms")
        return null
    }

    return entry.rates
}
