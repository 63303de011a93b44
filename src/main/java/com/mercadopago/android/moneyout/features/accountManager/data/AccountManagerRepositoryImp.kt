/*
 * Holds the account-manager data in a local cache and keeps it in sync with the remote service.
 * getAccounts resets the cached response and its text entries, then refills both from a fresh
 * fetch. removeAccount and updateAccount edit the cached response in place through updateAndGet
 * and never call the service. deleteRemoteProfileById only calls the API and turns its status into
 * an OperationResult. Every service call catches its exceptions and returns them as a Failure.
 */
package com.mercadopago.android.moneyout.features.accountManager.data

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.OperationResult
import com.mercadopago.android.moneyout.features.accountManager.data.datasource.local.AccountManagerLocalCache
import com.mercadopago.android.moneyout.features.accountManager.data.datasource.service.AccountManagerServiceImpl
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.accountManager.domain.repositories.AccountManagerRepository
import kotlinx.coroutines.flow.updateAndGet

class AccountManagerRepositoryImp(
    val accountManagerService: AccountManagerServiceImpl,
    private val localAccountManagerDataSource: AccountManagerLocalCache
) : AccountManagerRepository {

    /**
     * This only counts as a success when the status string equals the SUCCESS value; any other
     * status gives a Failure with an empty Exception.
     */
    override suspend fun deleteRemoteProfileById(profileId: String): OperationResult =
        try {
            val response = accountManagerService.accountManagerApi.deleteProfile(profileId)
            if (response.status == ApiResponse.Status.SUCCESS.value) {
                OperationResult.Success(Unit)
            } else {
                OperationResult.Failure(Exception())
            }
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }

    override suspend fun getAccounts(userId: String): OperationResult =
        try {
            // The cache is cleared before the fetch, so a failed fetch leaves the state null and
            // the entries empty rather than stale.
            localAccountManagerDataSource.state.updateAndGet {
                null
            }
            localAccountManagerDataSource.entries.clear()
            val response = accountManagerService.getUserAccounts(userId)

            localAccountManagerDataSource.state.updateAndGet {
                response.model as AccountManagerResponse?
            }
            // When the response has no texts, the entries stay empty after the clear above.
            response.texts?.let { localAccountManagerDataSource.entries.putAll(it) }

            OperationResult.Success(Unit)
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }

    override fun removeAccount(accountId: String) {
        localAccountManagerDataSource.state.updateAndGet { dataResponse ->
            val accountList = dataResponse?.accounts?.toMutableList() ?: mutableListOf()
            val index = accountList.indexOfFirst { account ->
                account.id == accountId
            }
            if (index != -1) {
                accountList.removeAt(index)
                // Only the first account with a matching id is removed; any later duplicates stay
                // in the list.
                dataResponse?.copy(accounts = accountList)
            } else {
                // An unknown id returns the same response object, so the state does not change.
                dataResponse
            }
        }
    }

    override fun updateAccount(accountId: String) {
        localAccountManagerDataSource.state.updateAndGet { dataResponse ->
            val accountList = dataResponse?.accounts?.toMutableList() ?: mutableListOf()
            val index = accountList.indexOfFirst { account ->
                account.id == accountId
            }
            if (index != -1) {
                // Only the first matching account is shown again (isHidden false). An unknown id
                // leaves the state unchanged.
                val updatedAccount = accountList[index].copy(isHidden = false)
                accountList[index] = updatedAccount
                dataResponse?.copy(accounts = accountList)
            } else {
                dataResponse
            }
        }
    }
}
