/*
 * Keeps a ConfigRepository passed to the constructor as a private property; the companion exposes
 * DEFAULT_VALUE without needing an instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository

class GetAmbiguityBottomSheetDataUseCase(
    private val repository: ConfigRepository
) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
