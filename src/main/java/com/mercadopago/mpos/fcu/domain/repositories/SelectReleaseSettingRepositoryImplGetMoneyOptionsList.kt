/*
 * Defers loading the grouped pricing configuration for one user from the balance service,
 * returning the raw Response so the caller decides how to handle failures.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.PricingConfiguration
import retrofit2.Response

internal class SelectReleaseSettingRepositoryImplGetMoneyOptionsList(
    private val repository: SelectReleaseSettingRepositoryImpl,
    private val userId: String
) : suspend () -> Response<PricingConfiguration> {

    override suspend fun invoke(): Response<PricingConfiguration> =
        repository.balanceService.getGroupedPricing(userId)
}
