/*
 * Sets favorite to true on one account in the locally held profile flow, replacing the state
 * atomically through MutableStateFlow.update.
 */
package com.mercadopago.android.moneyout.features.profile.domain.usecases

import com.mercadopago.android.moneyout.features.profile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository
import kotlinx.coroutines.flow.update

class MarkAccountFavoriteUseCase(private val repository: ProfileRepository) {
    fun markFavorite(id: String) {
        val repo = repository as ProfileResponseRepositoryImpl
        val dataSource = repo.localProfileDataSource
        dataSource.profileFlow.update { response ->
            val accounts = response?.accounts?.entities.orEmpty().toMutableList()
            val index = accounts.indexOfFirst { it.id == id }

            if (index != -1) {
                // Actualizamos el elemento
                val old = accounts[index]
                // Only the first account with a matching id changes, and duplicates keep their
                // flag.
                accounts[index] = old.copy(favorite = true)

                // Devolvemos el response con la lista actualizada
                response?.copy(
                    accounts = response.accounts?.copy(entities = accounts)
                )
            } else {
                response
            }
        }
    }
}
