/*
 * Removes a profile by id from the locally held dashboard state in one update. The id is dropped
 * from recent and suggested contacts. Phone contacts whose mpId matches the removed recent
 * contact's userId are un-hidden rather than deleted.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.models.DeleteContactData
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import kotlinx.coroutines.flow.update

class RemoveProfileUseCase(val repository: DashboardRepository) {

    fun removeProfile(id: String) {
        // The cast throws ClassCastException unless the repository is
        // DashboardResponseRepositoryImpl, because only that class exposes the shared state.
        val state = (repository as DashboardResponseRepositoryImpl).localDataSource.dashboardState

        // MutableStateFlow.update may rerun this lambda if another writer changes the state
        // meanwhile, so the lambda must compute only from currentState.
        state.update { currentState ->
            if (currentState != null) {
                DeleteContactData(
                    currentState.recentContacts?.withIndex()?.firstOrNull { it.value.id == id },
                    currentState.suggestedContacts?.withIndex()?.firstOrNull { it.value.id == id },
                    currentState.phoneContacts?.withIndex()?.filter { it.value.mpId == id },
                )
            }
            // A null state stays null. The userId is read from the unfiltered recent list, so a
            // profile found only in suggested contacts un-hides nothing. Example: recent [id "7",
            // userId "u1"] and phones [mpId "u1" hidden, mpId "u2"] give an empty recent list, the
            // "u1" phone shown and "u2" untouched.
            currentState?.copy(
                recentContacts = currentState.recentContacts?.filter { it.id != id },
                suggestedContacts = currentState.suggestedContacts?.filter { it.id != id },
                phoneContacts = currentState.phoneContacts?.toMutableList()?.apply {
                    // Un-hide the phone contacts that belong to the removed profile's user
                    currentState.recentContacts?.firstOrNull { it.id == id }?.userId?.let { uId ->
                        withIndex().filter { it.value.mpId == uId }
                            .map { indexedValue -> indexedValue.index }
                            .forEach { index ->
                                this[index] = this[index].copy(isHidden = false)
                            }
                    }
                }
            )
        }
    }
}
