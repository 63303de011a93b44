/*
 * Decides which financing category to show for a sale from the finance schemes on offer, pairing
 * it with the site id from the installments plugin repository. determineFinancingCategory loads
 * the feature data and rethrows a failed result. It then computes three presence flags with the
 * has* helpers and walks an ordered when where the first matching branch wins. The chosen category
 * is returned inside a FinancingCategoryModel.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.plugin.installments.InstallmentsPluginRepository
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.FinancingCategory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.FinancingCategoryModel

class FinancingCategoryUseCase(
    private val installmentsPluginRepository: InstallmentsPluginRepository
) {
    /**
     * Null entries never match, so they count as absent in all three presence checks.
     */
    fun hasPcjFinanceType(availableSchemes: List<FinanceType?>): Boolean {
        return availableSchemes.any { it == FinanceType.PCJ }
    }

    fun hasPsjFinanceType(availableSchemes: List<FinanceType?>): Boolean {
        return availableSchemes.any { it == FinanceType.PSJ }
    }

    fun hasCuotaSimpleFinanceType(availableSchemes: List<FinanceType?>): Boolean {
        return availableSchemes.any { it == FinanceType.CUOTA_SIMPLE }
    }

    fun determineFinancingCategory(
        availableSchemes: List<FinanceType?>
    ): FinancingCategoryModel {

        // 1. Retrieve the installments data from the repository:
        val data = installmentsPluginRepository.getFeatureData().getOrThrow()

        // 2. Conditional checks:
        val pcjCheck = hasPcjFinanceType(availableSchemes) // PCJ
        val psjCheck = hasPsjFinanceType(availableSchemes) // PSJ
        val simpleCostCheck = hasCuotaSimpleFinanceType(availableSchemes) // Simple Cost

        // Branch order matters because all() is true on an empty list: an empty list gives
        // BANK_INTERESTS on MLC and SIMPLE_COST elsewhere.
        val financingCategory = when {
            // MLC Flow (distinct first check)
            data.siteId == SiteId.MLC &&
                    availableSchemes.all { it == FinanceType.PCJ } -> FinancingCategory.BANK_INTERESTS

            pcjCheck && !psjCheck && !simpleCostCheck ->
                FinancingCategory.COST_BY_CLIENT // [PCJ OK] && [PSJ KO] && [Simple Cost KO]

            psjCheck && !pcjCheck && !simpleCostCheck ->
                FinancingCategory.COST_BY_SELLER // [PSJ OK] && [PCJ KO] && [Simple Cost KO]

            pcjCheck && psjCheck && !simpleCostCheck ->
                FinancingCategory.WITHOUT_INTEREST_LIMITED // [PCJ OK] && [PSJ OK] && [Simple Cost KO]

            // Nulls defeat this all() check, so [CUOTA_SIMPLE, null] sets only simpleCostCheck,
            // skips the later branches and ends in the COST_BY_SELLER fallback.
            availableSchemes.all { it == FinanceType.CUOTA_SIMPLE } -> FinancingCategory.SIMPLE_COST

            // When all three schemes are present, this branch wins over the one below.
            simpleCostCheck && psjCheck -> FinancingCategory.SIMPLE_COST_WITHOUT_INTEREST

            simpleCostCheck && pcjCheck -> FinancingCategory.SIMPLE_COST_WITH_INTEREST

            // Fallback
            else -> FinancingCategory.COST_BY_SELLER
        }

        // 3. Return the new model
        return FinancingCategoryModel(
            siteId = data.siteId,
            financingCategory = financingCategory
        )
    }
}
