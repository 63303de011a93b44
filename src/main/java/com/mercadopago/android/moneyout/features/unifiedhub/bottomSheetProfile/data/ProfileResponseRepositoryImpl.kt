/*
 * Fetches a profile or a history from a remote service, keeps the results in a local data source's
 * state flows, and edits the accounts of the cached profile in place. loadProfileById first calls
 * validateId, which empties the cache when the cached profile has a different id. It then stores
 * the returned model and merges the returned texts into cachedEntries. Load failures are returned
 * as Result2.Error rather than thrown, after the profile cache is cleared or the history is set to
 * null. Account edits rebuild the profile with copy inside update, leaving other fields as they
 * were.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.local.ProfileLocalDataSource
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service.AccountRemoteSource
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.service.ProfileResponseService
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.repositories.BottomSheetProfileRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ProfileResponseRepositoryImpl(
    private val service: ProfileResponseService,
    internal val accountService: AccountRemoteSource,
    private val localProfileDataSource: ProfileLocalDataSource
) : BottomSheetProfileRepository {

    override suspend fun loadProfileById(profileId: String, refresh: Boolean?): Result2<Unit> {
        return try {
            validateId(profileId)

            // If the call throws here, the catch clears the whole local source, including anything
            // validateId kept.
            val response = service.getProfileById(profileId, refresh)

            // A null model leaves the state as it was, so reloading the same id with no model
            // keeps the earlier profile.
            response.model?.let { profile ->
                localProfileDataSource.profileState.update { profile }
            }

            response.texts?.let {
                // putAll merges, so keys missing from this response keep their older values unless
                // validateId cleared them.
                localProfileDataSource.cachedEntries.putAll(it)
            }
            Result2.Success2(Unit)
        } catch (e: Exception) {
            localProfileDataSource.clear()
            Result2.Error(e)
        }
    }

    override suspend fun loadHistoryById(historyId: String): Result2<Unit> {
        return try {
            val response = service.getHistoryById(historyId)
            response.model?.let {
                localProfileDataSource.historyState.update { _ -> it }
            }
            Result2.Success2(Unit)
        } catch (e: Exception) {
            // Unlike a null model, which keeps the previous history, a failed call leaves no
            // history at all.
            localProfileDataSource.historyState.update { _ -> null }
            Result2.Error(e)
        }
    }

    override fun deselectAccount(accountId: String) {
        localProfileDataSource.profileState.update { currentProfile ->
            val updatedAccounts = currentProfile?.accounts?.entities?.toMutableList() ?: mutableListOf()
            // With a null profile or null entities the list is empty, the index is -1 and the
            // state is returned unchanged.
            val index = updatedAccounts.indexOfFirst { it.id == accountId }
            if (index != -1) {
                // Only the first account with a matching id changes; for [A, B], deselecting B
                // replaces index 1 with a copy where isSelected is false.
                val accountToUpdate = updatedAccounts[index].copy(isSelected = false)
                updatedAccounts[index] = accountToUpdate
                val newAccounts = currentProfile?.accounts?.copy(entities = updatedAccounts)
                currentProfile?.copy(accounts = newAccounts)
            } else {
                currentProfile
            }
        }
    }

    override fun removeAccount(accountId: String) {
        localProfileDataSource.profileState.update { currentProfile ->
            val updatedAccounts = currentProfile?.accounts?.entities?.toMutableList() ?: mutableListOf()
            val index = updatedAccounts.indexOfFirst { it.id == accountId }
            if (index != -1) {
                // Only the first match is removed; later accounts with the same id stay.
                updatedAccounts.removeAt(index)
                val newAccounts = currentProfile?.accounts?.copy(entities = updatedAccounts)
                currentProfile?.copy(accounts = newAccounts)
            } else {
                currentProfile
            }
        }
    }

    // Clears the cached data when it belongs to a different profile.
    suspend fun validateId(profileId: String) {
        val cachedProfile = localProfileDataSource.profileState.first()
        // A null cached profile also counts as a mismatch, so clear runs when nothing is cached.
        if (cachedProfile?.profileId != profileId) {
            localProfileDataSource.clear()
        }
    }
}
