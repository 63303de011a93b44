/*
 * Changes the favourite flag on the cached profile response by reaching into the repository's
 * local data source and rewriting its state flow. Collectors of that flow receive a new
 * ProfileResponse whose bottom actions carry the updated favourite, with all other fields copied
 * unchanged. A null profile stays null, and a missing favourite action stays null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.repositories.BottomSheetProfileRepository
import kotlinx.coroutines.flow.update

class UpdateFavoriteUseCase(private val repository: BottomSheetProfileRepository) {

    fun updateFavorite(favorite: Boolean) {
        val repo = (repository as ProfileResponseRepositoryImpl).localDataSource
        repo.stateFlow.update { currentProfileResponse ->
            val currentFavo = currentProfileResponse?.bottomActions?.actions?.favorite
            val updatedFavo = currentFavo?.copy(favorite)
            currentProfileResponse?.copy(
                bottomActions = currentProfileResponse.bottomActions?.copy(
                    actions = currentProfileResponse.bottomActions?.actions?.copy(favorite = updatedFavo)
                )
            )
        }
    }
}
