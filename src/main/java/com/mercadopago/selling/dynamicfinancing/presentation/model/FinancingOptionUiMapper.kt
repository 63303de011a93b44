/*
 * Turns a domain FinancingOption into a FinancingOptionUI, copying its id and requiresInstallments
 * and looking up a localized title from string resources.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.model

import com.mercadopago.selling.dynamicfinancing.StringResourceIds
import com.mercadopago.selling.dynamicfinancing.domain.model.FinancingOption
import com.mercadopago.selling.dynamicfinancing.presentation.provider.ContextResourceProvider
import com.mercadopago.selling.dynamicfinancing.presentation.provider.FinancingProvider

class FinancingOptionUiMapper(private val provider: FinancingProvider) {

    /**
     * map requires the provider to be a ContextResourceProvider; any other FinancingProvider fails
     * the cast with ClassCastException.
     */
    fun map(option: FinancingOption) = with(option) {
        FinancingOptionUI(
            id = id,
            // Titles are resolved through the provider's context
            title = with((provider as ContextResourceProvider).context) {
                // This when has no else branch, so its three cases cover every FinancingOption
                // value; a new value stops this from compiling until it gets a title.
                when (option) {
                    FinancingOption.SINGLE_PAYMENT -> getString(StringResourceIds.isp_sf_dynamic_financing_single_payment)
                    FinancingOption.INSTALLMENTS_NO_INTEREST -> getString(StringResourceIds.isp_sf_dynamic_financing_installments_no_interest)
                    FinancingOption.INSTALLMENTS_WITH_INTEREST -> getString(StringResourceIds.isp_sf_dynamic_financing_installments_with_interest)
                }
            },
            requiresInstallments = requiresInstallments
        )
    }
}
