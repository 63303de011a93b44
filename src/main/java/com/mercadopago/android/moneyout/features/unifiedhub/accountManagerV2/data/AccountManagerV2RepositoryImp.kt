/*
 * Keeps the account list and texts in the shared LocalAccountStore instance and edits them there.
 * getAccounts empties the cache, fetches through AccountManagerV2Service, then stores the returned
 * model and any texts, and turns any exception into Result2.Error. removeAccount and
 * resetAccountState each copy the current list, find the first account with the given id, and
 * publish a changed copy through the state flow's update. When the id is missing, or nothing is
 * cached, the state is returned unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.datasource.local.LocalAccountStore
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.datasource.service.AccountManagerV2Service
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.repositories.AccountManagerRepository
import kotlinx.coroutines.flow.update

internal class AccountManagerV2RepositoryImp(
    private val accountManagerV2Service: AccountManagerV2Service = AccountManagerV2Service(),
    private val localAccountManagerV2DataSource: LocalAccountStore = LocalAccountStore.instance
) : AccountManagerRepository {

    override fun removeAccount(accountId: String) {
        // The update lambda can run more than once if another writer races it, so it builds a new
        // list from currentData each time rather than mutating the stored one.
        localAccountManagerV2DataSource.accountsState.update { currentData ->
            val updatedAccounts = currentData?.accounts?.toMutableList() ?: mutableListOf()
            // Only the first account with a matching id is removed; any duplicates stay.
            val index = updatedAccounts.indexOfFirst { it.id == accountId }
            if (index != -1) {
                updatedAccounts.removeAt(index)
                currentData?.copy(accounts = updatedAccounts)
            } else {
                currentData
            }
        }
    }

    /**
     * Because the cache is cleared before the request, a failed fetch leaves accounts null and
     * texts empty, not the old values.
     */
    override suspend fun getAccounts(profileId: String?): Result2<Unit> = try {
        // Drop cached accounts and texts before reloading them
        localAccountManagerV2DataSource.accountsState.update { null }
        localAccountManagerV2DataSource.texts.clear()

        val response = accountManagerV2Service.getUserAccounts(profileId)
        localAccountManagerV2DataSource.accountsState.update { response.model }
        val texts = response.texts
        // When the response has no texts, the map stays empty after the earlier clear.
        if (texts != null) {
            localAccountManagerV2DataSource.texts.putAll(texts)
        }
        Result2.Success2(Unit)
    } catch (e: Exception) {
        Result2.Error(e)
    }

    override fun resetAccountState(accountId: String) {
        localAccountManagerV2DataSource.accountsState.update { currentData ->
            val updatedAccounts = currentData?.accounts?.toMutableList() ?: mutableListOf()
            val index = updatedAccounts.indexOfFirst { it.id == accountId }

            if (index != -1) {
                val account = updatedAccounts[index]

                // Only the loading flag is reset; every other field of the account is copied over
                // unchanged.
                updatedAccounts[index] = account.copy(
                    loading = false
                )
                currentData?.copy(accounts = updatedAccounts)
            } else {
                currentData
            }
        }
    }
}
