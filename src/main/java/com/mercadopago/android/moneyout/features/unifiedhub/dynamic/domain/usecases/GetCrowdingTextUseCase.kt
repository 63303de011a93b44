/*
 * Returns display text for a key by delegating straight to the repository, adding no caching or
 * fallback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.CrowdingRepository

class GetCrowdingTextUseCase(private val repository: CrowdingRepository) {
    fun getText(key: String): String = repository.getText(key)

}
