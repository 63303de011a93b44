/*
 * Puts contact items held in the local data source's lastResponse back into the dashboard state,
 * then clears lastResponse. The recent and suggested lists each get one item inserted at its
 * stored index, which moves later items one place right. Phone contacts instead overwrite the
 * entries at their stored indices.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository
import kotlinx.coroutines.flow.update

class ResetProfileItemsUseCase(private val repository: DashboardResponseRepository) {

    fun resetProfileItems() {
        val localDataSource = (repository as DashboardResponseRepositoryImpl).localDataSource
        // The block runs only when the state is non-null, so a null state stays null and
        // lastResponse is not cleared.
        localDataSource.dashboardState.update { currentState ->
            currentState?.run {
                val recentContacts = recentContacts?.toMutableList()
                val suggestedContacts = suggestedContacts?.toMutableList()
                val phoneContacts = phoneContacts?.toMutableList()

                // Put the stored items back at their original positions
                localDataSource.lastResponse?.recent?.let { balance ->
                    recentContacts?.add(balance.index, balance.value)
                }

                localDataSource.lastResponse?.suggested?.let { balance ->
                    suggestedContacts?.add(balance.index, balance.value)
                }

                // This uses set, not add, so each stored index must already exist in the list, or
                // it throws IndexOutOfBoundsException.
                localDataSource.lastResponse?.contacts?.forEach { balance ->
                    phoneContacts?.set(balance.index, balance.value)
                }
                localDataSource.lastResponse = null
                copy(
                    recentContacts = recentContacts,
                    suggestedContacts = suggestedContacts,
                    phoneContacts = phoneContacts,
                )
            }
        }
    }
}
