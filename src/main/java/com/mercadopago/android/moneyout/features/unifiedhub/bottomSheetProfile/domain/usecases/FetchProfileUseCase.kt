/*
 * Holds the profile bottom-sheet repository for profile fetching; the class declares nothing
 * beyond it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.repositories.BottomSheetProfileRepository

class FetchProfileUseCase(
    val repository: BottomSheetProfileRepository
)
