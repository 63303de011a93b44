/*
 * Describes one installment option: its count, rates, allowed amount range, per-installment and
 * total amounts, labels and enabled status, plus optional consumer-credit details.
 */
package com.quanerex.android.px.pmselector.internal.services.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson reads the annotated properties from their installment_-prefixed JSON keys and, by default,
 * the rest from keys equal to their property names; the nullable amounts and rates may be missing.
 */
internal data class InstallmentsDM(
    val id: Int,
    @SerializedName("installment_reduced_tea") val reducedTea: BigDecimal?,
    @SerializedName("installment_reduced_cft") val reducedCft: BigDecimal?,
    @SerializedName("installment_rate") val rate: BigDecimal,
    @SerializedName("installment_full_cft") val fullCft: BigDecimal?,
    val discountRate: BigDecimal,
    val minAllowedAmount: BigDecimal,
    val labels: List<String>,
    @SerializedName("installment_rate_collector") val rateCollector: List<String>,
    val maxAllowedAmount: BigDecimal,
    val installments: BigDecimal,
    val status: InstallmentStatusDM,
    val totalAmount: BigDecimal?,
    val installmentAmount: BigDecimal?,
    val consumerCredits: ConsumerCreditsDM?,
    @SerializedName("installment_iof_amount") val iofAmount: BigDecimal?
)
