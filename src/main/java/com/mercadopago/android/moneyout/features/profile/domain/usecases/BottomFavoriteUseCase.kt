package com.mercadopago.android.moneyout.features.profile.domain.usecases

import com.mercadopago.android.moneyout.features.profile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository
import kotlinx.coroutines.flow.update

/**
 * Caso de uso que actualiza el estado de favorito en las acciones inferiores del perfil.
 */
class BottomFavoriteUseCase(private val repository: ProfileRepository) {

    /**
     * Marca la acción de favorito como seleccionada o no seleccionada según el parámetro [selected].
     */
    fun setFavorite(selected: Boolean) {
        // Requires a ProfileResponseRepositoryImpl; any other implementation makes this cast
        // throw.
        val repo = repository as ProfileResponseRepositoryImpl
        val dataSource = repo.localProfileDataSource
        // update may rerun this lambda on concurrent writes, so it only copies values.
        dataSource.profileFlow.update { response ->
            val favorite = response
                ?.bottomActions
                ?.actions
                ?.favorite
                ?.copy(selected = selected)
            // A null response, bottomActions or actions stays null, and a missing favorite stays
            // null, so nothing is created.
            response?.copy(
                bottomActions = response.bottomActions?.let { bottomAction ->
                    bottomAction.copy(
                        actions = bottomAction.actions?.copy(favorite = favorite)
                    )
                }
            )
        }
    }
}
