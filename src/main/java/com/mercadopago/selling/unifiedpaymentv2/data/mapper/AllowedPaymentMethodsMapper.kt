/*
 * Turns allowed-payment-method DTOs into domain AllowedPaymentMethod objects.
 * toAllowedPaymentMethods walks the list and hands each item to toAllowedPaymentMethod. That
 * method builds the issuer, the security code and the installment options inline, and leaves each
 * one null when its DTO part is null.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.Issuer2
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.SecurityCode2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field.AllowedPaymentMethodDto
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field.InstallmentSchemeDto

class AllowedPaymentMethodsMapper(
    private val issuerMapper: PromotionMapper,
    private val payerCostMapper: PayerCostMapper,
    private val securityCodeMapper: SecurityMapper
) {

    /**
     * The result keeps the input order and size, and its capacity is set to dtos.size up front. An
     * empty list gives an empty ArrayList.
     */
    fun toAllowedPaymentMethods(dtos: List<AllowedPaymentMethodDto>): ArrayList<AllowedPaymentMethod> {

        return ArrayList<AllowedPaymentMethod>(dtos.size).apply {
            for (i in dtos){
                val allowedPaymentMethod = toAllowedPaymentMethod(i)
                add(allowedPaymentMethod)
            }
        }
    }

    private fun toAllowedPaymentMethod(paymentMethodDto: AllowedPaymentMethodDto): AllowedPaymentMethod {

        val issuerDto = paymentMethodDto.issuer
        // A missing issuer stays null on the result; no default Issuer2 is made.
        val issuer = if (issuerDto != null)
            Issuer2(
                id = issuerDto.id,
                isDefault = issuerDto.isDefault,
                name = issuerDto.name
            )
        else null

        val securityCodeDto = paymentMethodDto.securityCode
        // A missing security code likewise stays null rather than getting a default length or
        // location.
        val securityCode = if (securityCodeDto != null)
            SecurityCode2(
                length = securityCodeDto.length,
                cardLocation = securityCodeDto.cardLocation
            ) else null

        val payerCostsDto = paymentMethodDto.payerCosts
        // Null payerCosts gives null payerCosts on the result, while an empty list gives an empty
        // ArrayList, so the two cases stay distinct.
        val financingOptions = if (payerCostsDto != null) {
                ArrayList<InstallmentCostModel>(payerCostsDto.size).apply {
                    for (i in payerCostsDto) {
                        // Each payer cost copies installments, installmentRate and financingGroup
                        // unchanged; only the scheme is translated.
                        add(
                            InstallmentCostModel(
                                installments = i.installments,
                                installmentRate = i.installmentRate,
                                installmentType = when (i.scheme) {
                                    // Each scheme maps to the FinanceType of the same name.
                                    // Because this when is an expression with no else branch, any
                                    // new InstallmentSchemeDto value needs a branch here before
                                    // the code compiles.
                                    InstallmentSchemeDto.PCJ -> FinanceType.PCJ
                                    InstallmentSchemeDto.PSJ -> FinanceType.PSJ
                                    InstallmentSchemeDto.CUOTA_SIMPLE -> FinanceType.CUOTA_SIMPLE
                                    InstallmentSchemeDto.PLAN_Z -> FinanceType.PLAN_Z
                                    InstallmentSchemeDto.PROMO_BANCARIA -> FinanceType.PROMO_BANCARIA
                                },
                                financingGroup = i.financingGroup
                            )
                        )
                    }
            }
        } else null

        // The remaining fields (id, name, paymentTypeId, secureThumbnail, isInternationalCard) are
        // copied from the DTO unchanged.
        return AllowedPaymentMethod(
            id = paymentMethodDto.id,
            name = paymentMethodDto.name,
            paymentTypeId = paymentMethodDto.paymentTypeId,
            issuer = issuer,
            secureThumbnail = paymentMethodDto.secureThumbnail,
            payerCosts = financingOptions,
            securityCode = securityCode,
            isInternationalCard = paymentMethodDto.isInternationalCard
        )
    }
}
