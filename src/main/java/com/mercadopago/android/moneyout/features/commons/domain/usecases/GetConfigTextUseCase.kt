package com.mercadopago.android.moneyout.features.commons.domain.usecases

import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository

class GetConfigTextUseCase(val repository: CommonsRepository) {
    fun getConfigText(key: String): String {
        // Fails with ClassCastException for any other CommonsRepository implementation; the text
        // comes from the class-level cache.
        repository as CrowdingRepositoryImpl
        // Texts live in the concrete repository's shared cache; a missing key (or a value that is
        // not a String) reads as empty.
        return CrowdingRepositoryImpl.crowdingTexts[key] as? String ?: ""
    }
}
