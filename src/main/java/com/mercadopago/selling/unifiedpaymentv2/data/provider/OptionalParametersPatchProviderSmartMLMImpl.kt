/*
 * Supplies the financing group and finance type for SmartMLM only when dynamic financing is
 * allowed and the card was read by CHIP_NFC. Both fetch methods first call
 * isAllowedDynamicFinancing, which combines feature data from the dynamic financing plugin with
 * the feature flag. If that gate passes and the input is non-null, they return the group's raw
 * value or the mapper's byte; otherwise they return null. The gate is recomputed on each call, so
 * every fetch queries the plugin and the flag again.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.provider

import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.core.featurechecker.SellingFrameworkFeatureCheckerRepositoryImpl
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingPlugin
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingProvider
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FinanceTypeMapper

/**
 * FinancingDataSource implementation for SmartMLM
 * with FF for Dynamic Financing
 * - fetchFinancingGroup: Return FinancingGroup with NFC readingMethod
 * - fetchFinanceType: Return FinanceType byte with NFC readingMethod
 */

class OptionalParametersPatchProviderSmartMLMImpl (
    private val financingCostToByteMapper: FinanceTypeMapper,
    private val featureFlagChecker: FeatureChecker,
    private val dynamicFinancingPluginRepository: DynamicFinancingPlugin
) : FinancingDataSource {

    companion object {
        private const val VERSION = 0
    }

    override suspend fun fetchFinancingGroup(
        financingGroup: FinancingGroup?,
        readingMethod: CardReadingMethod?
    ): String? {
        // Evaluated before the null and reading-method checks, so the plugin and flag are queried
        // even when financingGroup is null or the read was not NFC.
        val isAllowedFF = isAllowedDynamicFinancing()
        // Example: with the flag on, plugin init allowed with a selection type, a group present
        // and CHIP_NFC, the result is financingGroup.raw; with any other reading method, including
        // null, the result is null.
        return if (isAllowedFF && financingGroup != null && readingMethod == CardReadingMethod.CHIP_NFC) financingGroup.raw
        else null
    }

    override suspend fun fetchFinanceType(
        financeType: FinanceType?,
        readingMethod: CardReadingMethod?
    ): Byte? {
        val isAllowedFF = isAllowedDynamicFinancing()
        // Uses the same condition as fetchFinancingGroup; the mapper is called only when the gate,
        // a non-null financeType and CHIP_NFC all hold.
        return if (isAllowedFF && financeType != null && readingMethod == CardReadingMethod.CHIP_NFC) financingCostToByteMapper.toByte(
            financeType
        )
        else null
    }

    /**
     * Returns true only when the plugin returned feature data with allowDynamicFinancingInit set
     * to true and a non-null dynamicFinancingSelectionType, and the feature flag is enabled.
     */
    private suspend fun isAllowedDynamicFinancing(): Boolean {
        // getOrNull maps a failed feature-data result to null, which the checks below turn into
        // false.
        val featureData = (dynamicFinancingPluginRepository as DynamicFinancingProvider).getFeatureData().getOrNull()
        // Comparing with true treats missing feature data or a null flag as not allowed.
        val isAllowedInit = featureData?.allowDynamicFinancingInit == true
        val selectionType = featureData?.dynamicFinancingSelectionType
        // The feature flag is always queried, even when the plugin data already disallows it
        return (featureFlagChecker as SellingFrameworkFeatureCheckerRepositoryImpl).isFeatureEnabled() &&
                isAllowedInit && selectionType != null
    }


}
