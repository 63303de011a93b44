/*
 * Implements PaymentFinancingRepository with two active methods: the finance type is mapped to a
 * byte by the injected FinanceTypeMapper, and amounts are rounded to whole units before being
 * turned into text. All other methods return null for any input, so callers get no financing
 * group, flag, index, text or financing selection from this provider.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.provider

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.DynamicFinancingSelectionType
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FinanceTypeMapper
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * PaymentFinancingRepository implementation
 * with special scale for amount
 * - FinanceType: return FinanceType byte
 * - formatAmount: Return amount string formatted with scale Rounding.HALF_UP
 */
class RoundedOptionalParametersProvider(
    val financingCostToByteMapper: FinanceTypeMapper
) : PaymentFinancingRepository {
    /**
     * Always null, whatever the group or reading method.
     */
    override suspend fun fetchFinancingGroup(
        financingGroup: FinancingGroup,
        readingMethod: CardReadingMethod?
    ): String? = null

    /**
     * readingMethod is ignored; a null financeType gives null and skips the mapper.
     */
    override suspend fun fetchFinanceType(
        financeType: FinanceType?,
        readingMethod: CardReadingMethod?
    ): Byte? = financeType?.let { financingCostToByteMapper.toByte(it) }

    override fun normalizeFlag(flag: Boolean?): Boolean? = null

    /**
     * Scale 0 with HALF_UP drops all decimals and rounds ties away from zero: 12.50 becomes "13",
     * 12.49 becomes "12" and -2.5 becomes "-3". A null amount returns null, and at scale 0
     * toString gives plain digits with no exponent.
     */
    override fun formatAmount(amount: BigDecimal?): String? =
        amount?.setScale(0, RoundingMode.HALF_UP)?.toString()

    override fun selectDefaultIndex(list: List<*>?, defaultIndex: Int?): Int? = null

    override fun sanitizeText(text: String?): String? = null

    override suspend fun selectFinancingOption(
        dynamicFinancingSelectionType: DynamicFinancingSelectionType?,
        hasSelectedInst: Boolean,
        readingMethod: CardReadingMethod?
    ): FinancingSelection? = null
}
