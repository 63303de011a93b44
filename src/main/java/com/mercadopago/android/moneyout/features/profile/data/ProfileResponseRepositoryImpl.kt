/*
 * Keeps a cached profile in the local data source's profileFlow in step with the remote profile
 * service. loadProfileById checks the cache against the requested id, fetches the profile, stores
 * its model and passes the response texts to the crowding repository; any exception clears the
 * cache and is returned as a Failure. removeAccount and deactivateAccount only edit the cached
 * account list through flow updates and never call the service.
 */
package com.mercadopago.android.moneyout.features.profile.data

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository
import com.mercadopago.android.moneyout.features.profile.data.datasource.local.ProfileLocalDataSource
import com.mercadopago.android.moneyout.features.profile.data.datasource.service.AccountResponseService
import com.mercadopago.android.moneyout.features.profile.data.datasource.service.ProfileResponseService
import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ProfileResponseRepositoryImpl(
    private val service: ProfileResponseService,
    internal val accountService: AccountResponseService,
    val localProfileDataSource: ProfileLocalDataSource,
    private val crowdingRepository: CommonsRepository
) : ProfileRepository {

    /**
     * Returns Success2(Unit) instead of the profile, which is published only through profileFlow;
     * a null model leaves the flow as validateId left it.
     */
    override suspend fun loadProfileById(identityId: String?, refresh: Boolean?): Result2? {
        try {
            validateId(identityId)
            val response = service.getProfileById(identityId, refresh)
            response.model?.let {
                localProfileDataSource.profileFlow.update { _ ->
                    response.model
                }
            }
            (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
            return Result2.Success2(Unit)
        } catch (e: Exception) {
            // Clearing on failure means a failed load never leaves an older profile in the flow.
            localProfileDataSource.profileFlow.update { null }
            return Result2.Failure(e)
        }
    }

    override fun removeAccount(accountId: String) {
        localProfileDataSource.profileFlow.update { savedProfileId ->
            val accountsList = savedProfileId?.accounts?.entities.orEmpty().toMutableList()
            // Only the first entry with a matching id is affected; when none matches, or the
            // profile or its accounts are null, the flow keeps its current value.
            val savedAccountIndex = accountsList.indexOfFirst { it.id == accountId }
            if (savedAccountIndex != -1) {
                accountsList.removeAt(savedAccountIndex)
                // Copying both the profile and its accounts wrapper emits a new value rather than
                // mutating the cached one.
                savedProfileId?.copy(
                    accounts = savedProfileId.accounts?.copy(
                        entities = accountsList
                    )
                )
            } else savedProfileId
        }
    }

    override fun deactivateAccount(accountId: String) {
        localProfileDataSource.profileFlow.update { savedProfileId ->
            val accountsList = savedProfileId?.accounts?.entities.orEmpty().toMutableList()
            val savedAccountIndex = accountsList.indexOfFirst { it.id == accountId }
            if (savedAccountIndex != -1) {
                // The inactive copy keeps the entry's position in the list.
                val editedElement = accountsList[savedAccountIndex].copy(isActive = false)
                accountsList[savedAccountIndex] = editedElement
                savedProfileId?.copy(
                    accounts = savedProfileId.accounts?.copy(
                        entities = accountsList
                    )
                )
            } else savedProfileId
        }
    }

    // Clears the cached profile when it belongs to another id; otherwise waits before reloading.
    suspend fun validateId(identityId: String?) {
        val savedProfileId = localProfileDataSource.profileFlow.first()
        // With cached id "A" and request "B" the cache is cleared and loading goes on at once;
        // equal ids, including both null, wait 2000 ms first.
        if (savedProfileId?.profileId != identityId) {
            localProfileDataSource.profileFlow.update { null }
        } else delay(2000)
    }
}
