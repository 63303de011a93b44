/*
 * Decides which dynamic financing values are attached to a payment request, and returns null for
 * each value whose conditions are not met. The financing group and the finance type share one
 * gate: the feature flag must be on, the plugin's feature data must allow dynamic financing init
 * and carry a selection type, and the card must have been read by CHIP. The selection option uses
 * a separate gate of the flag, a unique amount and a CHIP_NFC reading. The other methods pass
 * their input through or drop it.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.provider

import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.DynamicFinancingSelectionType
import com.mercadopago.selling.data.domain.model.PaymentAction
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingPlugin
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FinanceTypeMapper
import com.mercadopago.selling.utils.extensions.orFalse
import java.math.BigDecimal

class FinancingParametersProvider(
    private val financingCostToByteMapper: FinanceTypeMapper,
    private val featureFlagChecker: FeatureChecker,
    private val dynamicFinancingPluginRepository: DynamicFinancingPlugin
) : PaymentFinancingRepository {

    override suspend fun fetchFinancingGroup(
        financingGroup: FinancingGroup?,
        cardReadingMethod: CardReadingMethod?
    ): String? {
        if (isAllowedDynamicFinancing() && financingGroup != null) {
            // Even when dynamic financing is allowed, a null reading method or any method other
            // than CHIP sends no group.
            if (cardReadingMethod != CardReadingMethod.CHIP) return null
            return financingGroup.raw
        }
        return null
    }

    override suspend fun fetchFinanceType(
        financeType: FinanceType?,
        readingMethod: CardReadingMethod?
    ): Byte? {
        if (isAllowedDynamicFinancing() && financeType != null) {
            if (readingMethod != CardReadingMethod.CHIP) return null
            // The mapper turns the finance type into the single byte the request carries.
            return financingCostToByteMapper.toByte(financeType)
        }
        return null
    }

    override fun provideOptionalFlag(flag: Boolean?): Boolean? = flag

    /**
     * The description is always dropped, whatever the amount.
     */
    override fun provideAmountDescription(amount: BigDecimal?): String? = null

    override suspend fun selectFinancingOption(
        type: DynamicFinancingSelectionType?,
        isUniqueAmount: Boolean,
        cardReadingMethod: CardReadingMethod?
    ): String? {
        // This gate checks only the feature flag, not the plugin data, and needs exactly CHIP_NFC
        // rather than CHIP; a null type also gives null.
        return if (featureFlagChecker.isFeatureEnabled() && isUniqueAmount && cardReadingMethod == CardReadingMethod.CHIP_NFC)
            type?.queryParam
        else null
    }

    override fun provideOptionalText(text: String?): String? = text

    // The selected bank is only sent when the payment actions include a bank selection.
    override fun provideSelectedBank(paymentActions: List<PaymentAction>?, selectedBank: Int?): Int? {
        // A null action list counts as having no bank selection, so the bank is dropped.
        return if ((paymentActions?.contains(PaymentAction.SELECT_BANK)).orFalse()) selectedBank else null
    }

    /**
     * A failed feature-data fetch becomes null through getOrNull, and that makes the result false.
     */
    private suspend fun isAllowedDynamicFinancing(): Boolean {
        val result = dynamicFinancingPluginRepository.getFeatureData().getOrNull()
        val isAllowed = result?.allowDynamicFinancingInit == true
        val selectionType = result?.dynamicFinancingSelectionType
        return featureFlagChecker.isFeatureEnabled() && isAllowed && selectionType != null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
