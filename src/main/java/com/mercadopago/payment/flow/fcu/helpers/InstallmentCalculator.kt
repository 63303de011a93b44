/*
 * Builds the list of installment options shown for an amount, and the minimum and maximum amount
 * allowed for a payment attempt. buildInstallments puts a fixed one-payment entry at the full
 * amount first. It then derives one entry from each non-null payer cost after the first, using the
 * cost's installmentRate percentage. buildAttemptLimits starts from the PaymentLimits defaults.
 * When a site id is given, it reads stored limits through the fee repository's preferences data
 * source and picks the keys by flow type and the isBimo flag. Both repositories are resolved
 * lazily from the ServiceLocator.
 */
package com.mercadopago.payment.flow.fcu.helpers

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.FeeRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentLimits
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsScheme
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PayerCost
import java.math.BigDecimal
import java.math.RoundingMode

object InstallmentCalculator {

    val FIVE = BigDecimal(5)

    /**
     * Resolved on first access, so the ServiceLocator must already have these types registered
     * before either method needs them.
     */
    private val repository : LimitRepo by lazy { ServiceLocator.resolve(LimitRepo::class.java, null) }
    private val configRepository : ConfigRepo by lazy { ServiceLocator.resolve(ConfigRepo::class.java, null) }

    fun buildInstallments(monto: BigDecimal, payerCosts: Array<PayerCost?>?): ArrayList<InstallmentCost> {
        // Generar cuotas (la primera cuota con valor íntegro)
        val installments = mutableListOf<InstallmentCost>()
        // The first option is always one installment at the full amount, with zero CFT and TEA
        // labels and interests 0.
        installments.add(
            InstallmentCost(
                totalAmount = monto,
                installmentAmount = monto,
                cft = "CFT 0,00%",
                tea = "TEA 0,00%",
                installments = 1,
                interests = 0,
                scheme = InstallmentsScheme.REGULAR
            )
        )

        // The loop starts at index 1, so costs[0] is never read. An array with zero or one element
        // adds nothing beyond the first option, and null entries are skipped.
        payerCosts?.let { costs ->
            for (index in 1..costs.lastIndex) {

                val payerCost = costs[index]

                payerCost?.let {
                    // Per-installment factor is (1 + rate/100) / installments. For rate 10 and 3
                    // installments: 1.1 at scale 16, divided by 3 at that same scale with HALF_UP,
                    // gives 0.3666666666666667. An amount of 300 then gives about 110 per
                    // installment and a total of 330.
                    val installmentDecimal = BigDecimal.ONE.add(
                        payerCost.installmentRate.divide(
                            BigDecimal.valueOf(100L),
                            16,
                            RoundingMode.HALF_UP
                        )
                    ).divide(
                        BigDecimal.valueOf(it.installments.toLong()), RoundingMode.HALF_UP)
                    // Not rounded: its scale is the amount's scale plus 16.
                    val installmentAmount =
                        monto.multiply(installmentDecimal)

                    // interests takes the array index of the payer cost, not a rate. The CFT label
                    // becomes the zero text when installmentRate equals BigDecimal.ZERO.
                    val newItem = InstallmentCost(
                        totalAmount = monto.multiply(BigDecimal.ONE.add(
                            payerCost.installmentRate.divide(
                                BigDecimal.valueOf(100L),
                                16,
                                RoundingMode.HALF_UP
                            ))),
                        installmentAmount = installmentAmount,
                        cft = if(payerCost.installmentRate == BigDecimal.ZERO) "CFT 0,00%" else payerCost.cft,
                        tea = payerCost.tea,
                        installments = payerCost.installments,
                        interests = index,
                        scheme = payerCost.installmentsScheme,
                        chosenType = payerCost.installmentsType
                    )
                    installments.add(newItem)
                }
            }
        }

        return installments as ArrayList<InstallmentCost>
    }

    /**
     * A null siteId returns the PaymentLimits defaults untouched. Otherwise the siteId value
     * itself is not used, only its presence. The casts require the registered ConfigRepo and its
     * members to be these concrete implementation types; any other type throws ClassCastException.
     */
    fun buildAttemptLimits(siteId: String?, isBimo: Boolean): PayerCost {
        var retVal = PayerCost(
            minAmount = PaymentLimits.MIN_ALLOWED_AMOUNT_DEFAULT,
            maxAmount = PaymentLimits.MAX_ALLOWED_AMOUNT_DEFAULT
        )

        siteId?.let {
            val feeRepository = configRepository as FeeRepositoryImpl
            val dataSource = feeRepository.dataSource as PreferencesDataSourceImpl

            // Los cobros con QR tienen límites propios, y con BIMO otros valores por defecto
            val minAmount = if ((feeRepository.sellerFlowRepository as SellerFlowRepositoryImpl).getFlowType() == "qr") {
                // For qr with isBimo, a missing or non-numeric stored string falls back to
                // MIN_AMOUNT_QR_BIMO_DEFAULT.
                if (isBimo) {
                    dataSource.getString("min_amount_attempt_qr_bimo", null)?.toBigDecimalOrNull()
                        ?: PaymentLimits.MIN_AMOUNT_QR_BIMO_DEFAULT
                } else {
                    // For qr without isBimo, bad stored text is caught by runCatching and also
                    // falls back to the repository's default minimum.
                    val defaultAmount = BigDecimal.valueOf(feeRepository.getMinAmountDefault())
                    dataSource.getString("min_amount_attempt_qr", null)
                        ?.let { stored -> runCatching { BigDecimal(stored) }.getOrDefault(defaultAmount) }
                        ?: defaultAmount
                }
            } else {
                // Flows other than qr read a stored long, with the repository's default as
                // fallback.
                BigDecimal.valueOf(
                    dataSource.getLong("min_amount_attempt_point", feeRepository.getMinAmountDefault())
                )
            }

            val maxAmount = if ((feeRepository.sellerFlowRepository as SellerFlowRepositoryImpl).getFlowType() == "qr") {
                if (isBimo) {
                    // -1 indica que no hay valor guardado
                    val storedMax = dataSource.getLong("max_amount_attempt_qr_bimo", -1L)
                    // -1 marks "nothing stored", so a stored value of exactly -1 also selects
                    // MAX_AMOUNT_QR_BIMO_DEFAULT.
                    if (storedMax != -1L) {
                        BigDecimal.valueOf(storedMax)
                    } else {
                        PaymentLimits.MAX_AMOUNT_QR_BIMO_DEFAULT
                    }
                } else {
                    BigDecimal.valueOf(
                        dataSource.getLong("max_amount_attempt_qr", feeRepository.getMaxAmountDefault())
                    )
                }
            } else {
                BigDecimal.valueOf(
                    dataSource.getLong("max_amount_attempt_point", feeRepository.getMaxAmountDefault())
                )
            }

            // Both limits replace the defaults together, so a site id always yields values read or
            // derived from the stored settings.
            retVal = PayerCost(
                minAmount = minAmount,
                maxAmount = maxAmount
            )
        }

        return retVal
    }
}
