/*
 * Builds fee customization rules from the repository's keeper config when invoked.
 */
package com.mercadopago.android.isp.point.softpos.commons.fees.data.repository

import com.mercadopago.android.isp.point.softpos.commons.fees.data.mapper.ProcessingFeeResponseMapper
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.FeeCustomizationRules

internal class FetchFeeCustomizationRules(
    private val repository: FeesRepositoryImpl,
) : suspend () -> FeeCustomizationRules {

    /**
     * The config is fetched first and then passed whole to toFeeCustomizationRules, and each
     * invoke calls fetchKeeperConfig again.
     */
    override suspend fun invoke(): FeeCustomizationRules =
        repository.fetchKeeperConfig().let(ProcessingFeeResponseMapper::toFeeCustomizationRules)
}
