/*
 * Builds the amount limits for Point, QR and US-dollar QR payments from the repository's min/max
 * configuration, or falls back to fixed limits. The fetched configuration is used only when all
 * six limit values it needs are present; otherwise all three limit pairs come from the defaults.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.android.isp.point.commons.domain.repository.minmaxamount.MinMaxAmountRepository
import com.mercadopago.payment.flow.fcu.domain.models.AmountConfiguration
import com.mercadopago.payment.flow.fcu.domain.models.AmountLimits
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import java.math.BigDecimal

class GetMinMaxAmountConfigUseCase(
    private val minMaxAmountConfigRepository: MinMaxAmountRepository
) {
    suspend operator fun invoke() : AmountConfiguration {
        val minMaxAmountConfig = minMaxAmountConfigRepository
            .getMinMaxAmountConfig()
            .getOrDefault(null)
            ?.configuration
            ?.let { config ->
                val minAmountForPoint = config.minAmountForPoint ?: return@let null
                // Each `?: return@let null` exits the lambda with null, so one missing value
                // discards the whole fetched configuration. For example, Point and QR limits with
                // no "USD" entry still give the defaults for all three.
                val maxAmountForPoint = config.maxAmountForPoint ?: return@let null
                val point = AmountLimits(min = minAmountForPoint, max = maxAmountForPoint)
                val minAmountForQr = config.minAmountForQr ?: return@let null
                val maxAmountForQr = config.maxAmountForQr ?: return@let null
                val qr = AmountLimits(min = minAmountForQr, max = maxAmountForQr)
                // Only the QR limits of the "USD" entry are read, and its min and max are passed
                // through without a null check.
                val dollarQr = config.foreignCurrencyLimits?.get("USD")?.qr ?: return@let null
                AmountConfiguration(
                    point = point,
                    qr = qr,
                    qrDolar = AmountLimits(
                        min = dollarQr.minAllowedAmount,
                        max = dollarQr.maxAllowedAmount
                    )
                )
            }

        // The defaults are 15 to 15,000,000 for Point and QR and 1.5 to 15,000 for dollar QR. They
        // also apply when getOrDefault yields null for the fetched result.
        return minMaxAmountConfig ?: AmountConfiguration(
            point = AmountLimits(
                min = BigDecimal.valueOf(15.0),
                max = BigDecimal.valueOf(15000000.0)
            ),
            qr = AmountLimits(
                min = BigDecimal.valueOf(15.0),
                max = BigDecimal.valueOf(15000000.0)
            ),
            qrDolar = AmountLimits(
                min = BigDecimal.valueOf(1.5),
                max = BigDecimal.valueOf(15000.0)
            )
        )
    }

}
