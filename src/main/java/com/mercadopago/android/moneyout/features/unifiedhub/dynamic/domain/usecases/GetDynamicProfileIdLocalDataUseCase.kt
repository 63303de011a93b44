/*
 * Reads the profile id from a shared framework constant.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.FrameworkConstants

class GetDynamicProfileIdLocalDataUseCase(private val repository: DynamicDataRepository) {

    /**
     * A null constant becomes an empty string, so callers always receive a non-null id.
     */
    fun getProfileId(): String = FrameworkConstants.sitePrimary ?: ""
}
