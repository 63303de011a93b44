/*
 * Fetches dashboard data from two remote services, turns each reply into a Result, Outcome or
 * DashboardResult value, and pushes successful payloads into the local DashboardStore and the
 * commons and config repositories. Exceptions from the network or from the save calls are caught
 * and returned as failure values rather than thrown. Contact merging reads the recent contacts
 * from the store's state flow, adds matching phone contacts to each profile's search fields, hides
 * the matched contacts, and writes both lists back to the store and to in-memory fields.
 * mergeContacts suspends until the store's state is non-null, so dashboard state has to be loaded
 * before its merge can finish.
 */
package com.mercadopago.android.moneyout.features.dashboard.data

import com.mercadopago.android.moneyout.commons.extensions.copyToMutableOrNull
import com.mercadopago.android.moneyout.commons.extensions.splitWordsNonBlank
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.NoStatusCodeException
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError
import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.local.DashboardStore
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.DashboardMepResponseService
import com.mercadopago.android.moneyout.features.dashboard.data.datasource.service.DashboardResponseService
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.DashboardResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardDataSource
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class DashboardResponseRepositoryImpl(
    private val service: DashboardResponseService,
    private val mepService: DashboardMepResponseService,
    val localDataSource: DashboardStore,
    private val crowdingRepository: CommonsRepository,
    private val configRepository: DashboardDataSource
) : DashboardRepository {

    /**
     * Only mergeContacts writes these two fields; they hold the same lists it writes into the
     * store's state.
     */
    private var profiles: List<ProfileItem> = emptyList()
    private var phoneContacts: List<PhoneContactModel> = emptyList()

    /**
     * Saves the model, then the texts, then the config; an exception from any save also becomes a
     * Failure, so earlier saves may already have happened when Failure is returned.
     */
    override suspend fun loadMepDashboardResponse(): Result {
        return try {
            val response = mepService.getDashboardResponse()

            localDataSource.updateDashboard(response.model)
            crowdingRepository.saveCrowdingTexts(response.texts)
            configRepository.saveConfigTexts(response.config)
            Result.Success(Unit)
        } catch (error: Exception) {
            Result.Failure(error)
        }
    }

    /**
     * Wraps the raw response in Success without writing anything to the store; callers get the
     * ApiResponse itself as the payload.
     */
    override suspend fun loadDashboardResponse(contactLatitude: Double?,
                                               contactLongitude: Double?,
                                               resolution: String?,
                                               selection: String?
    ): Result {
        return try {
            val response = service.getDashboardResponse(contactLatitude, contactLongitude, resolution, selection)
            return Result.Success(response)
        } catch (error: Exception) {
            Result.Failure(error)
        }
    }

    override suspend fun loadAndUpdateDashboardResponse(
        contactLatitude: Double?,
        contactLongitude: Double?,
        resolution: String?,
        selection: String?): Result {
        return try {
            // Waits 2000 ms before the request. delay is cancellable, and the
            // CancellationException it throws is an Exception, so cancellation during the wait is
            // returned here as a Failure.
            delay(2000)
            val response = service.getDashboardResponse(contactLatitude, contactLongitude, resolution, selection)

            // Stores the response through updateDashboardResponse, which saves config, model and
            // texts in an order different from the MEP path.
            updateDashboardResponse(response)

            Result.Success(Unit)
        } catch (error: Exception) {
            Result.Failure(error)
        }
    }

    override suspend fun loadDashboardValidation(
        contactLatitude: String?,
        contactLongitude: String?
    ): Outcome {
        return try {
            // The cast below throws ClassCastException if configRepository is not a
            // ConfigRepositoryImpl; the catch turns that into Outcome.Failure. Config is saved
            // before the status is checked, so it persists even for non-success replies.
            val dashboardResponse = service.getDashboardValidation(contactLatitude, contactLongitude)

            (configRepository as ConfigRepositoryImpl).saveConfigTexts(dashboardResponse.config)

            // SUCCESS maps to Success, REDIRECT to Redirect carrying the deeplink, and any other
            // status to a Failure tagged UNIFIED_DASHBOARD_VALIDATIONS. The message appends the
            // status with no separator.
            when (dashboardResponse.status) {
                ApiResponse.Status.SUCCESS.value -> {
                    Outcome.Success(Unit)
                }
                ApiResponse.Status.REDIRECT.value -> {
                    Outcome.Redirect(dashboardResponse.redirectDeeplink)
                }
                else -> Outcome.Failure(
                    TraceableError(
                        NoStatusCodeException("Not success or redirect response in validation${dashboardResponse.status}"),
                        null,
                        ErrorCodes.UNIFIED_DASHBOARD_VALIDATIONS))
            }

        } catch (error: Exception) {
            Outcome.Failure(error)
        }
    }

    override suspend fun getInputValidation(
        latitude: String?, longitude: String?,
        resolution: String?, selection: String?
    ): DashboardResult {
        return try {
            val inputValidationResponse = service.getInputValidation(latitude, longitude, resolution, selection)
            // Success carries a deeplink that is null when the model is missing. Other statuses
            // give ErrorInput with the "error_message" text, or null when texts are absent. Thrown
            // errors become ErrorScreen.
            if (inputValidationResponse.status == ApiResponse.Status.SUCCESS.value) {
                DashboardResult.Success(inputValidationResponse.model?.deeplink)
            } else {
                DashboardResult.ErrorInput(inputValidationResponse.texts?.get("error_message"))
            }
        } catch (error: Exception) {
            DashboardResult.ErrorScreen(error)
        }
    }

    override suspend fun getInputMepValidation(
        latitude: String?,
        longitude: String?
    ): DashboardResult {
        return try {
            // Same status mapping as getInputValidation, but it uses mepService and sends only the
            // coordinates.
            val inputValidationResponse = mepService.getInputValidation(latitude, longitude)
            if (inputValidationResponse.status == ApiResponse.Status.SUCCESS.value) {
                DashboardResult.Success(inputValidationResponse.model?.deeplink)
            } else {
                DashboardResult.ErrorInput(inputValidationResponse.texts?.get("error_message"))
            }
        } catch (error: Exception) {
            DashboardResult.ErrorScreen(error)
        }
    }

    override suspend fun mergeContacts(contacts: ArrayList<PhoneContactModel>?) {
        // Returns with nothing changed if the recent contacts cannot be copied or contacts is
        // null. The first call suspends until the store has a non-null state.
        val currentProfiles = getMutableProfilesOrNull() ?: return
        contacts ?: return
        val mutableContacts = contacts.copyToMutableOrNull() ?: return

        // A profile matches contacts whose mpId equals its userId. For example, a profile with
        // userId "7" and two contacts with mpId "7" and phones A and B gains A and B in
        // searchablePhone.
        val grouped = mutableContacts.groupBy { it.mpId }

        val updatedProfiles = currentProfiles.map { profile ->

            val matchingContacts = grouped[profile.userId].orEmpty()

            // Existing entries come first and distinct keeps the first occurrence, so the order of
            // old values is preserved and repeats are dropped.
            val updatedSearchablePhone = (
                    profile.searchablePhone.orEmpty() +
                            matchingContacts.mapNotNull { it.phoneNumber }
                    ).distinct()

            val updatedSearchablePhoneNumber = (
                    profile.searchableExpanded
                        ?.searchablePhoneNumber
                        .orEmpty() +
                            matchingContacts.mapNotNull { it.phoneNumber }
                    ).distinct()

            // Adds each matching contact's name and email, skipping nulls.
            val updatedSearchable = (
                    profile.searchable.orEmpty() +
                            matchingContacts.flatMap { c ->
                                listOfNotNull(c.name, c.email)
                            }
                    ).distinct()

            // Names are split into non-blank words, so "Ana  Ruiz" adds "Ana" and "Ruiz".
            val updatedSearchableNames = (
                    profile.searchableExpanded
                        ?.searchableNames
                        .orEmpty() +
                            matchingContacts.flatMap { it.name.splitWordsNonBlank() }
                    ).distinct()

            // Contacts matched to a profile are marked as hidden
            matchingContacts.forEach { contact ->
                val index = mutableContacts.indexOf(contact)
                // indexOf searches mutableContacts by equality, not the grouped lists, so
                // replacing an element here does not disturb the list being iterated.
                if (index != -1) {
                    mutableContacts[index] =
                        mutableContacts[index].copy(isHidden = true)
                }
            }

            // If searchableExpanded is null it stays null, so the expanded name and phone updates
            // are dropped for that profile.
            profile.copy(
                searchable = updatedSearchable,
                searchablePhone = updatedSearchablePhone,
                searchableExpanded = profile.searchableExpanded?.copy(
                    searchableNames = updatedSearchableNames,
                    searchablePhoneNumber = updatedSearchablePhoneNumber
                )
            )
        }

        profiles = updatedProfiles
        phoneContacts = mutableContacts

        // When the state is null the update leaves it null, so the merged lists stay only in the
        // in-memory fields.
        localDataSource.dashboardState.update { currentState ->
            currentState?.copy(
                recentContacts = updatedProfiles,
                phoneContacts = mutableContacts
            )
        }
    }

    /**
     * Resets the store's data and state flows to null and empties workingList; after this,
     * mergeContacts waits until a new state is emitted.
     */
    fun clearCache() {
        localDataSource.dashboardData.update { null }
        localDataSource.dashboardState.update { null }
        localDataSource.workingList = ArrayList()
    }

    /**
     * A non-success status returns Failure with a plain Exception. No local data changes on either
     * branch.
     */
    override suspend fun deleteRemoteProfileById(id: String): Result {
        return try {
            val response = service.profileApi.deleteProfileById(id)
            if (response.status == ApiResponse.Status.SUCCESS.value) {
                Result.Success(Unit)
            } else {
                Result.Failure(Exception())
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * On success the contact is removed locally and marked not suggested. On a non-success status
     * or an exception, restoreContact is called instead.
     */
    override suspend fun deleteRemoteSuggested(id: String): Result {
        return try {
            val response = service.suggestedApi.deleteSuggested(id)
            if (response.status == ApiResponse.Status.SUCCESS.value) {
                localDataSource.removeContact(id)
                localDataSource.markNotSuggested(id)
                Result.Success(Unit)
            } else {
                localDataSource.restoreContact(id)
                Result.Failure(Exception())
            }
        } catch (e: Exception) {
            localDataSource.restoreContact(id)
            Result.Failure(e)
        }
    }

    /**
     * Applies the nickname to both recent and suggested contacts in one state update, with no
     * remote call; a null state is left as is.
     */
    override fun updateProfileNickname(id: String, nickname: String) {
        localDataSource.dashboardState.update { currentState ->
            currentState?.copy(
                recentContacts = DashboardStore.updateNickname(
                    userId = id,
                    nicknameToUpdate = nickname,
                    list = currentState.recentContacts
                ),
                suggestedContacts = DashboardStore.updateNickname(
                    userId = id,
                    nicknameToUpdate = nickname,
                    list = currentState.suggestedContacts
                )
            )
        }
    }

    /**
     * filterNotNull().first() suspends until the flow holds a non-null state and reads only that
     * one value.
     */
    private suspend fun getMutableProfilesOrNull(): MutableList<ProfileItem>? {
        val currentState = localDataSource.dashboardState.filterNotNull().first()
        return currentState.recentContacts.copyToMutableOrNull()
    }

    /**
     * Saves config first, then the model, then the texts; a throw in an early save skips the later
     * ones.
     */
    internal suspend fun updateDashboardResponse(
        response: ApiResponse<DashboardResponse>
    ) {
        configRepository.saveConfigTexts(response.config)
        localDataSource.updateDashboard(response.model)
        crowdingRepository.saveCrowdingTexts(response.texts)
    }
}
