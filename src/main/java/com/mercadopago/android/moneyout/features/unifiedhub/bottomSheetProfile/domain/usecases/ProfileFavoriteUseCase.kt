/*
 * Public use case built around a BottomSheetProfileRepository passed to its constructor and
 * exposed only internally to its own module.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.repositories.BottomSheetProfileRepository

class ProfileFavoriteUseCase(internal val repository: BottomSheetProfileRepository)
