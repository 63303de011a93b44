/*
 * Implements PaymentFinancingRepository so that only the finance type can yield a value: a
 * non-null FinanceType is turned into a byte by the injected FinanceTypeMapper. Every other method
 * returns null for any arguments, so callers get no financing group, formatted amount, flag,
 * index, text or financing selection from this provider.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.provider

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.DynamicFinancingSelectionType
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FinanceTypeMapper
import java.math.BigDecimal

/**
 * PaymentFinancingRepository default implementation
 * - FinanceType: Return FinanceType byte
 * - The rest of methods return null
 */

class EmptyOptionalParametersProvider(
    val financingCostToByteMapper: FinanceTypeMapper
) : PaymentFinancingRepository {

    /**
     * Returns null for any group and reading method, so this provider never exposes a raw
     * financing group value.
     */
    override suspend fun fetchFinancingGroup(
        financingGroup: FinancingGroup,
        readingMethod: CardReadingMethod?
    ): String? = null

    /**
     * readingMethod plays no part here; a null financeType short-circuits through ?.let and yields
     * null without calling the mapper.
     */
    override suspend fun fetchFinanceType(
        financeType: FinanceType?,
        readingMethod: CardReadingMethod?
    ): Byte? = financeType?.let { financingCostToByteMapper.toByte(it) }

    /**
     * Amounts are left unformatted, in contrast to the rounding provider, which scales them to
     * whole units.
     */
    override fun formatAmount(amount: BigDecimal?): String? = null

    override fun normalizeFlag(flag: Boolean?): Boolean? = null

    override fun selectDefaultIndex(list: List<*>?, defaultIndex: Int?): Int? = null

    override fun sanitizeText(text: String?): String? = null

    override suspend fun selectFinancingOption(
        dynamicFinancingSelectionType: DynamicFinancingSelectionType?,
        hasSelectedInst: Boolean,
        readingMethod: CardReadingMethod?
    ): FinancingSelection? = null
}
