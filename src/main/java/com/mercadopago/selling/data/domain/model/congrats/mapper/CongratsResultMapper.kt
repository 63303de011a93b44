/*
 * Derives flags and amounts from a CongratsModel2 and packs them into a CongratsInput together
 * with the model itself. VoucherTypeMapper is its only collaborator, and it turns the card type
 * into a voucher type. The mapper keeps no other state.
 */
package com.mercadopago.selling.data.domain.model.congrats.mapper

import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.congrats.CongratsInput
import com.mercadopago.selling.data.domain.model.congrats.CongratsModel2
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.VoucherTypeMapper
import java.math.BigDecimal

class CongratsResultMapper(private val voucherTypeMapper: VoucherTypeMapper) {
    fun buildCongratsResult(congratsModel: CongratsModel2): CongratsInput {
        // This is the financing cost minus the amount plus tip. For example, with amount 100 and
        // tip 10, a cost of 120 gives 10 and a cost of 110 gives 0.
        val diffBtwnAmntAndTFC = congratsModel.totalFinancingCost.subtract(congratsModel.amount.add(congratsModel.tipAmount))
        // Only a strictly positive difference counts as subsidy. A difference of 0 gives false,
        // and feeOnTCFlag then uses amount plus tip (110) instead of the cost.
        val isSubsidy = diffBtwnAmntAndTFC.compareTo(BigDecimal.ZERO) > 0
        // Counts of zero or below are treated as a single installment too.
        val singleInstallment = congratsModel.installments <= 1
        return CongratsInput(
            congratsModel = congratsModel,
            isSingleInstallment = singleInstallment,
            diffBtwnAmntAndTFC = diffBtwnAmntAndTFC,
            isSubsidy = isSubsidy,
            isNotSubsidy = !isSubsidy,
            isNotBuyerFee = "buyer" != congratsModel.userInChargeOfFees,
            isAhora = "AHORA" == congratsModel.installmentsScheme,
            totalAmntWithoutTip = congratsModel.totalFinancingCost.subtract(congratsModel.tipAmount),
            voucherType = voucherTypeMapper.toVoucherType(congratsModel.cardTypeInput),
            isSmartPOS = SellingFrameworkPlatform.SMART_POS == congratsModel.platform,
            paymentType = congratsModel.paymentType,
            feeOnTCFlag = if(isSubsidy) congratsModel.totalFinancingCost else congratsModel.amount.add(congratsModel.tipAmount),
            invoiceStatus = congratsModel.invoiceStatus,
            isShowSmartShare = congratsModel.isDynamicCurrencyConversion,
            currencyId = congratsModel.currencyId,
            isMPos = SellingFrameworkPlatform.M_POS == congratsModel.platform,
        )
    }
}
