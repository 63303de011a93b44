/*
 * Answers per-site amount limits and fees from fixed in-memory tables keyed by siteId. The siteId
 * is read fresh from the SessionInfoSource on every call. Each lookup converts the matching
 * BigDecimal to Long and falls back to a PaymentLimits default when the site has no entry.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import java.math.BigDecimal

class FeeRepositoryImpl(
    val dataSource: AdviceDataSourceFactory,
    private val sessionRepository: SessionInfoSource,
    private val sellerRepository: StatusRepo,
) : ConfigRepo {
    private val thresholdsByCountry = mapOf(
        "MLA" to BigDecimal(5300000.0),
        "MLB" to BigDecimal(70000.0),
        "MLM" to BigDecimal(350000.0),
        "MCO" to BigDecimal(40000000.0),
        "MLC" to BigDecimal(8000000.0),
        "MPE" to BigDecimal(843000.0),
        "MLU" to BigDecimal(300000.0)
    )

    private val feesByCountry = mapOf(
        "MLA" to BigDecimal(15.0),
        "MLB" to BigDecimal.ONE,
        "MLM" to BigDecimal(5.0),
        "MCO" to BigDecimal(1.0),
        "MLC" to BigDecimal(100.0),
        "MPE" to BigDecimal.ONE,
        "MLU" to BigDecimal.ONE
    )

    private val minFeeByCountry = mapOf(
        "MLA" to BigDecimal(1.5)
    )
    private val maxFeeByCountry = mapOf(
        "MLA" to BigDecimal(15000.0)
    )

    override fun getThreshold(): Long {
        val country = sessionRepository.sessionInfo.siteId

        // Exact key lookup, where toLong drops any fractional part: "MLB" gives 70000, and a site
        // not in the table gives PaymentLimits.defaultThreshold.
        return thresholdsByCountry[country]?.toLong() ?: PaymentLimits.defaultThreshold.toLong()
    }

    /**
     * Keys are matched by prefix rather than equality, scanning entries in declaration order, so
     * siteId "MLA" yields 15 and "MLB" yields 1.
     */
    fun getFee(): Long {
        val country = sessionRepository.sessionInfo.siteId
        // The last matching key wins
        return (feesByCountry.entries.lastOrNull { it.key.startsWith(country) }?.value
            ?: PaymentLimits.defaultFee).toLong()
    }
}
