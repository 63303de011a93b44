/*
 * Supplies a profile name read from a shared framework setting rather than from stored data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.FrameworkConstants

class GetDynamicProfileNameLocalDataUseCase(private val repository: DynamicDataRepository) {

    /**
     * orEmpty turns a null siteSecondary into an empty string, so callers always receive a
     * non-null String.
     */
    fun getProfileName(): String = FrameworkConstants.siteSecondary.orEmpty()
}
