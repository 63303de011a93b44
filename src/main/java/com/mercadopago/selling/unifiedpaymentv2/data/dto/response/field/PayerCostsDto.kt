/*
 * Gson model of one installment option: count, rate, scheme, security code rules and an optional
 * financing group.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import java.math.BigDecimal

/**
 * BigDecimal keeps the rate's decimal digits exact, and financingGroup is parsed straight into a
 * domain model.
 */
data class PayerCostsDto(
    @SerializedName("installments")
    val installments: Int,
    @SerializedName("installment_rate")
    val installmentRate: BigDecimal,
    @SerializedName("scheme")
    val scheme: InstallmentSchemeDto,
    @SerializedName("security_code")
    val securityCode: SecurityCodeDto,
    @SerializedName("financing_group")
    val financingGroup: FinancingGroup?
)
