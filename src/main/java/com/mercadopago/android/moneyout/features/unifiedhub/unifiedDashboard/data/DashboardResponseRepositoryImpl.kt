/*
 * Loads the unified dashboard from several remote endpoints and a cache-backed flow, and edits the
 * contact lists kept in the local data source. Every load path does the same three writes in the
 * same order: it stores the response model in localDataSource, passes the texts to the crowding
 * repository and saves the config texts. Validation, input and pix-key calls map a status string
 * to Success, Redirect or Failure results and leave the dashboard state alone. The contact methods
 * change localDataSource.dashboardState through atomic updates. They do nothing while that state
 * is null, and mergeContacts waits until a load has set it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.getOrNull
import com.mercadopago.android.moneyout.commons.extensions.copyToMutableOrNull
import com.mercadopago.android.moneyout.commons.extensions.splitWordsNonBlank
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.commons.utils.getInitials
import com.mercadopago.android.moneyout.commons.utils.mergeTrackData
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.NoStatusCodeException
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputAccountCheckResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.UnifiedDashboardPixKeysResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.local.UnifiedDashboardLocalDataSource
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.DashboardMepResponseService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service.DashboardResponseService
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.DashboardResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DeleteContactData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ConfigRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * Repository that loads the unified dashboard data, stores it in the local data source and
 * keeps the contacts state (favorites, nicknames, removals and phone contacts) up to date.
 * After a merge it also keeps a snapshot of the merged profiles and phone contacts.
 */
class DashboardResponseRepositoryImpl(
    private val service: DashboardResponseService,
    private val mepService: DashboardMepResponseService,
    val localDataSource: UnifiedDashboardLocalDataSource,
    val crowdingRepository: DashboardItem,
    private val configRepository: ConfigRepository,
) : DashboardResponseRepository {

    /**
     * Profiles from the last merge with the phone contacts.
     */
    private var profiles: List<ProfileItem> = emptyList()

    /**
     * Phone contacts from the last merge; the ones matched to a profile are hidden.
     */
    private var phoneContacts: List<PhoneContactModel> = emptyList()

    /**
     * Exceptions from the request or from any of the three writes become Result.Failure. The cast
     * to CrowdingRepositoryImpl also throws inside this try if another DashboardItem was injected.
     * Writes that finished before a later step threw are not rolled back.
     */
    override suspend fun loadMepDashboardResponse(): Result<Unit> = try {
        val response = mepService.getDashboardResponse()
        val model = response.model
        localDataSource.updateFromResponse(model)
        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
        configRepository.saveConfigTexts(response.config)
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * Follows the same fetch-then-store sequence as the other loads; the three optional ids are
     * passed to the service unchanged.
     */
    override suspend fun loadMultiTransfersDashboardResponse(checkoutId: String?, merchantId: String?, source: String?): Result<Unit> = try {
        val response = service.getMultiTransfersDashboardResponse(checkoutId, merchantId, source)
        val model = response.model
        localDataSource.updateFromResponse(model)
        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
        configRepository.saveConfigTexts(response.config)
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * When vaultId is null, only the MLB dashboard is requested. When vaultId is set, for example
     * "v1", and the seller request returns null, two requests are made: seller first, then MLB.
     */
    override suspend fun loadSellerOrDashboardResponse(
        merchantId: String?,
        source: String?,
        vaultId: String?,
    ): Result<Unit> = try {
        // Falls back to the regular dashboard when there is no seller dashboard
        val response = (if (vaultId != null) service.getSellerDashboardResponse(merchantId, source, vaultId) else null)
            ?: service.getDashboardMLBResponse(merchantId, source)
        val model = response.model
        localDataSource.updateFromResponse(model)
        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
        configRepository.saveConfigTexts(response.config)
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * The coordinates and ids go to the service as given, nulls included. Only the model, texts
     * and config of the response are kept.
     */
    override suspend fun loadDashboardResponse(
        latitud: Double?,
        longitude: Double?,
        merchantId: String?,
        source: String?,
    ): Result<Unit> = try {
        val response = service.getDashboardResponse(latitud, longitude, merchantId, source)
        val model = response.model
        localDataSource.updateFromResponse(model)
        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
        configRepository.saveConfigTexts(response.config)
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * The config texts are saved before the status is checked, so they are stored even when the
     * result is a failure.
     */
    override suspend fun loadDashboardValidation(
        flow: String?,
        merchantId: String?,
    ): Outcome<Unit, String?, Any> = try {
        val response = service.getDashboardValidation(flow, merchantId)
        configRepository.saveConfigTexts(response.config)
        // Status is compared by string value. Any value other than success or redirect becomes a
        // TraceableError tagged with the validation error code.
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> Outcome.Success(Unit)
            ApiResponse.Status.REDIRECT.value -> Outcome.Redirect(response.getRedirectDeeplink())
            else -> {
                Outcome.Failure(
                    TraceableError(
                        NoStatusCodeException("Not success or redirect response in validation" + response.status),
                        null,
                        ErrorCodes.UNIFIED_DASHBOARD_VALIDATIONS,
                    ),
                )
            }
        }
    } catch (e: Exception) {
        // Thrown exceptions are returned as they are, without the TraceableError wrapper used for
        // an unexpected status.
        Outcome.Failure(e)
    }

    /**
     * Reads only the first emission of the cache flow, stores it like the other loads and reports
     * whether anything was mapped. Cases: an empty flow gives false. Fetched or Cached that store
     * without error give true. A Fetched whose storing throws still gives true, because it maps to
     * Failure. A Cached whose storing throws gives false. A cache Failure gives true.
     */
    override suspend fun hasDashboardMP3CacheData(merchantId: String?, source: String?): Result<Boolean> = try {
        val result = service.transferFlowsCacheApi.getDashboard(merchantId, source).firstOrNull()
        val mappedResult: FujiResult<Unit>? = when (result) {
            null -> null
            is FujiResult.Fetched -> try {
                val response = result.value
                localDataSource.updateFromResponse(response.model)
                (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
                configRepository.saveConfigTexts(response.config)
                FujiResult.Fetched(Unit)
            } catch (e: Exception) {
                // Storing errors are sent to error tracking, together with the class name of the
                // cached value, and are not rethrown.
                AppMonitoring.errorTracking.addCustomError(
                    TrackableException(
                        "Error while trying to map a Fetched result for " + result.value?.let { it::class.simpleName },
                        e,
                    ),
                )
                FujiResult.Failure(e)
            }
            is FujiResult.Cached -> try {
                val response = result.value
                localDataSource.updateFromResponse(response.model)
                (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
                configRepository.saveConfigTexts(response.config)
                FujiResult.Cached(Unit)
            } catch (e: Exception) {
                AppMonitoring.errorTracking.addCustomError(
                    TrackableException(
                        "Error while trying to map a Cache result for " + result.value?.let { it::class.simpleName },
                        e,
                    ),
                )
                // Returning null here makes the method report false instead of true.
                null
            }
            is FujiResult.Failure -> FujiResult.Failure(result.value)
        }
        // The Boolean only says whether mappedResult is non-null; which FujiResult variant it
        // holds is not passed on.
        Result.Success(mappedResult != null)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    override suspend fun loadDashboardMLMResponse(
        pluginId: String?,
        procedureId: String?,
    ): Result<Unit> = try {
        val response = service.getDashboardMLMResponse(pluginId, procedureId)
        val model = response.model
        localDataSource.updateFromResponse(model)
        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
        configRepository.saveConfigTexts(response.config)
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * Keeps collecting for as long as the cache flow emits and calls onResult once for each
     * emission that finishes processing. Because collectLatest is used, a new emission cancels the
     * handling of the previous one if it is still running, so a superseded emission may never
     * reach onResult.
     */
    override suspend fun loadDashboardMP3Response(
        merchantId: String?,
        source: String?,
        onResult: suspend (Outcome<Unit, String?, Any>) -> Unit,
    ) {
        try {
            // Fetched and Cached values are stored the same way and both report plain success, so
            // the caller cannot tell them apart.
            service.transferFlowsCacheApi.watchDashboard(merchantId, source).collectLatest { result ->
                when (result) {
                    is FujiResult.Failure -> onResult(Outcome.Failure(result.value))
                    is FujiResult.Fetched -> {
                        val response = result.value
                        localDataSource.updateFromResponse(response.model)
                        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
                        configRepository.saveConfigTexts(response.config)
                        onResult(Outcome.Success(Unit))
                    }
                    is FujiResult.Cached -> {
                        val response = result.value
                        localDataSource.updateFromResponse(response.model)
                        (crowdingRepository as CrowdingRepositoryImpl).saveCrowdingTexts(response.texts)
                        configRepository.saveConfigTexts(response.config)
                        onResult(Outcome.Success(Unit))
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while collecting end the collection and are reported once, tagged
            // with the contacts error code.
            onResult(
                Outcome.Failure(TraceableError(e, null, ErrorCodes.UNIFIED_DASHBOARD_CONTACTS)),
            )
        }
    }

    /**
     * Follows the same rules as loadDashboardValidation, but against the transfer-flows validation
     * endpoint.
     */
    override suspend fun loadTransferFlowsDashboardValidation(
        flow: String?,
        merchantId: String?,
    ): Outcome<Unit, String?, Any> = try {
        val response = service.getTransferFlowsDashboardValidation(flow, merchantId)
        configRepository.saveConfigTexts(response.config)
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> Outcome.Success(Unit)
            ApiResponse.Status.REDIRECT.value -> Outcome.Redirect(response.getRedirectDeeplink())
            else -> {
                Outcome.Failure(
                    TraceableError(
                        NoStatusCodeException("Not success or redirect response in validation" + response.status),
                        null,
                        ErrorCodes.UNIFIED_DASHBOARD_VALIDATIONS,
                    ),
                )
            }
        }
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    /**
     * Only the remote call is made; local dashboard state is not changed here. A non-success
     * status fails with an Exception that has no message.
     */
    override suspend fun deleteRemoteProfileById(profileId: String): Result<Unit> = try {
        val response = service.unifiedProfilesApi.deleteProfile(profileId)
        if (response.status == ApiResponse.Status.SUCCESS.value) {
            Result.Success(Unit)
        } else {
            Result.Failure(Exception())
        }
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * On a success status, the contact is removed locally and marked as not suggested.
     */
    override suspend fun deleteRemoteSuggested(profileId: String): Result<Unit> = try {
        val response = service.unifiedContactsApi.getSuggestedContacts(profileId)
        if (response.status == ApiResponse.Status.SUCCESS.value) {
            with(localDataSource) {
                removeContact(profileId)
                markNotSuggested(profileId)
            }
            Result.Success(Unit)
        } else {
            // restoreContact runs both for a non-success status and, in the catch below, for a
            // thrown exception, so both failure paths put the contact back locally.
            with(localDataSource) {
                restoreContact(profileId)
            }
            Result.Failure(Exception())
        }
    } catch (e: Exception) {
        with(localDataSource) {
            restoreContact(profileId)
        }
        Result.Failure(e)
    }

    /**
     * A success status returns the model deeplink, which may be null when the model or its
     * deeplink is missing. Any other status returns the "error_message" text, which may also be
     * null. Only thrown exceptions lead to ErrorScreen.
     */
    override suspend fun getInputValidation(
        merchantId: String,
        inputId: String,
        flow: String,
        source: String,
    ): DashboardResult {
        return try {
            val apiResponse = service.getInputValidation(merchantId, inputId, flow, source)
            if (apiResponse.status == ApiResponse.Status.SUCCESS.value) {
                val redirectDeeplink = apiResponse.model?.deeplink
                return DashboardResult.Success(redirectDeeplink)
            } else {
                val errorMessage = apiResponse.texts?.get("error_message")
                return DashboardResult.ErrorInput(errorMessage)
            }
        } catch (exception: Exception) {
            DashboardResult.ErrorScreen(exception)
        }
    }

    /**
     * Follows the same status mapping as getInputValidation, but uses the MEP service with only an
     * input id and a source.
     */
    override suspend fun getInputMepValidation(
        inputId: String,
        source: String,
    ): DashboardResult {
        return try {
            val apiResponse = mepService.getInputValidation(inputId, source)
            if (apiResponse.status == ApiResponse.Status.SUCCESS.value) {
                val redirectDeeplink = apiResponse.model?.deeplink
                return DashboardResult.Success(redirectDeeplink)
            } else {
                val errorMessage = apiResponse.texts?.get("error_message")
                return DashboardResult.ErrorInput(errorMessage)
            }
        } catch (exception: Exception) {
            DashboardResult.ErrorScreen(exception)
        }
    }

    /**
     * The response is wrapped without checking its status; only a thrown exception fails.
     */
    override suspend fun getInputMLMValidation(vraName: String, context: String) = try {
        val apiResponse = service.getInputMLMValidation(vraName, context)
        Result.Success(apiResponse)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * All five ids are passed through unchanged and the raw response is returned; status is not
     * checked here.
     */
    override suspend fun getInputAccountCheck(
        merchantId: String,
        flow: String,
        bankId: String,
        ti: String,
        ci: String,
    ): Result<InputAccountCheckResponse> = try {
        val response = service.accountCheck(merchantId, flow, bankId, ti, ci)
        Result.Success(response)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * Takes the first emission of the pix-keys cache flow. On an empty flow, first() throws
     * NoSuchElementException, which the catch turns into Failure.
     */
    override suspend fun getPixKeys(merchantId: String?, source: String?): Outcome<Any?, String?, Any> = try {
        val response = service.transferFlowsCacheApi.getPixKeys(merchantId, source).first()
        if (response is FujiResult.Failure) {
            Outcome.Failure(response.value)
        } else {
            // A null value, or a status other than success or redirect, falls through to a Failure
            // with an empty Exception.
            val responseValue = response.getOrNull<ApiResponse<UnifiedDashboardPixKeysResponse>>()
            if (responseValue?.status == ApiResponse.Status.SUCCESS.value) {
                Outcome.Success(responseValue.model)
            } else if (responseValue?.status == ApiResponse.Status.REDIRECT.value) {
                Outcome.Redirect(responseValue.getRedirectDeeplink())
            } else {
                Outcome.Failure(Exception())
            }
        }
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    override fun setProfileFavorite(profileId: String, mode: Boolean) {
        // update retries the lambda until its compare-and-set succeeds, so the lambda must stay
        // free of side effects. A null state stays null. Only recentContacts changes: every entry
        // whose id matches gets isFavorite and an "is_favorite" track value of "true" or "false".
        localDataSource.dashboardState.update { dashboard ->
            dashboard?.copy(
                recentContacts = dashboard.recentContacts?.map { contact ->
                    if (contact.id == profileId) {
                        contact.mergeTrackData(hashMapOf("is_favorite" to mode.toString()))
                            .copy(isFavorite = mode)
                    } else {
                        contact
                    }
                },
            )
        }
    }

    override fun updateProfileNickname(profileId: String, nickname: String) {
        // The nickname is applied to both the recent and the suggested lists through the shared
        // helper; a null list is passed to it as null.
        localDataSource.dashboardState.update { dashboard ->
            dashboard?.copy(
                recentContacts = UnifiedDashboardLocalDataSource.updateNicknameInList(profileId, nickname, dashboard.recentContacts),
                suggestedContacts = UnifiedDashboardLocalDataSource.updateNicknameInList(profileId, nickname, dashboard.suggestedContacts),
            )
        }
    }

    /**
     * Mirrors setProfileFavorite, but for suggestedContacts only; recent contacts keep their old
     * favorite flag.
     */
    override fun setSuggestedFavorite(profileId: String, mode: Boolean) {
        localDataSource.dashboardState.update { dashboard ->
            dashboard?.copy(
                suggestedContacts = dashboard.suggestedContacts?.map { contact ->
                    if (contact.id == profileId) {
                        contact.mergeTrackData(hashMapOf("is_favorite" to mode.toString()))
                            .copy(isFavorite = mode)
                    } else {
                        contact
                    }
                },
            )
        }
    }

    /**
     * Clearing the header and dashboard states makes the contact methods no-ops, and mergeContacts
     * waits, until a load stores a new dashboard.
     */
    override fun clearCache() {
        with(localDataSource) {
            headerState.update { null }
            dashboardState.update { null }
            // removedContacts gets a fresh list rather than a shared one, and lastResponse is
            // dropped, so nothing from removeProfile survives.
            removedContacts = ArrayList()
            lastResponse = null
        }
    }

    /**
     * Removes a profile from the recent and suggested contacts, remembering the removed entries,
     * and shows again the phone contacts that were merged into it.
     */
    override fun removeProfile(profileId: String) {
        // A null state stays null, and then lastResponse is not touched either.
        localDataSource.dashboardState.update { currentState ->
            currentState?.run {
                // lastResponse keeps each removed entry with its original index: the first match
                // in recent, the first match in suggested, and every phone contact whose mpId
                // equals profileId.
                val recent = recentContacts?.withIndex()?.firstOrNull { it.value.id == profileId }
                val suggested = suggestedContacts?.withIndex()?.firstOrNull { it.value.id == profileId }
                val phones = phoneContacts?.withIndex()?.filter { it.value.mpId == profileId }
                localDataSource.lastResponse = DeleteContactData(recent, suggested, phones)

                val updatedRecent = recentContacts?.filter { it.id != profileId }
                val updatedSuggested = suggestedContacts?.filter { it.id != profileId }
                val updatedPhoneContacts = phoneContacts?.toMutableList()
                // The user id comes only from the recent list. If the profile exists only in
                // suggested, no phone contact is shown again. Phones are matched on mpId equal to
                // this userId, not profileId. Example: profile "p1" with userId "u9" makes every
                // phone with mpId "u9" visible again.
                val userId = recentContacts?.firstOrNull { it.id == profileId }?.userId
                if (userId != null) {
                    val indexes = updatedPhoneContacts?.withIndex()
                        ?.filter { it.value.mpId == userId }
                        ?.map { it.index }
                        ?: emptyList()
                    indexes.forEach {
                        if (updatedPhoneContacts != null) {
                            // Elements are replaced in place, so the indexes taken from
                            // updatedPhoneContacts stay valid during the loop.
                            updatedPhoneContacts[it] = updatedPhoneContacts[it].copy(isHidden = false)
                        }
                    }
                }
                copy(
                    recentContacts = updatedRecent,
                    suggestedContacts = updatedSuggested,
                    phoneContacts = updatedPhoneContacts,
                )
            }
        }
    }

    /**
     * The initials are derived from fullName, and each contact's mpId is used later to match it
     * with a profile's userId.
     */
    override suspend fun importContacts(contacts: List<Contact2>) {
        mergeContacts(
            contacts.map {
                PhoneContactModel(
                    id = it.id,
                    mpId = it.mpId,
                    name = it.fullName,
                    initials = it.fullName.getInitials(),
                    email = it.email,
                    phoneNumber = it.phoneNumber,
                )
            },
        )
    }

    /**
     * Waits for the first non-null dashboard state before it looks at the argument, so even a null
     * phoneContacts suspends until a dashboard has been loaded.
     */
    override suspend fun mergeContacts(phoneContacts: List<PhoneContactModel>?) {
        // -- Read the input data safely
        val currentProfiles = getMutableProfilesOrNull().orEmpty()

        if (phoneContacts == null) return
        // Stops without saving anything when copyToMutableOrNull gives null for the phone list.
        val mutablePhones = phoneContacts.copyToMutableOrNull() ?: return

        // -- Merge the two data sets
        val phoneContactsByUserId = mutablePhones.groupBy { it.mpId }

        // For each profile, the phone contacts are the ones whose mpId equals the profile's
        // userId. Profiles with no match keep their searchable data, plus distinct(). distinct()
        // keeps the first occurrence and the order. Example: searchablePhone ["111"] with contact
        // phones ["111", "222"] becomes ["111", "222"].
        val mergedList: List<ProfileItem> =
            currentProfiles.map {
                val contacts = phoneContactsByUserId[it.userId].orEmpty()

                val mergedPhones = (
                    (it.searchablePhone.orEmpty()) +
                        contacts.mapNotNull { c -> c.phoneNumber }
                    ).distinct()

                // When searchableExpanded is null, the merged numbers and names are computed but
                // dropped, because the copy below keeps it null.
                val mergedPhoneNumbers = (
                    it.searchableExpanded?.searchablePhoneNumber.orEmpty() +
                        contacts.mapNotNull { c -> c.phoneNumber }
                    ).distinct()

                val mergedSearchables = (
                    (it.searchable.orEmpty()) +
                        contacts.flatMap { c -> listOfNotNull(c.name, c.email) }
                    ).distinct()

                // Each contact name is split into non-blank words, so "Ana Maria" adds "Ana" and
                // "Maria" to the searchable names.
                val mergedSearchableNames = (
                    (it.searchableExpanded?.searchableNames.orEmpty()) +
                        contacts.flatMap { contact -> contact.name.splitWordsNonBlank() }
                    ).distinct()

                // Phone contacts already shown through a profile are hidden
                contacts.forEach { contact ->
                    val i = mutablePhones.indexOf(contact)
                    // indexOf looks the contact up by equality in the list that is being changed;
                    // a contact not found there is skipped.
                    if (i == -1) return@forEach
                    mutablePhones[i] = mutablePhones[i].copy(isHidden = true)
                }

                // Fields other than the searchable ones are copied unchanged from the profile.
                it.copy(
                    searchable = mergedSearchables,
                    searchablePhone = mergedPhones,
                    searchableExpanded = it.searchableExpanded?.copy(
                        searchablePhoneNumber = mergedPhoneNumbers,
                        searchableNames = mergedSearchableNames,
                    ),
                )
            }
        // -- Save the new values
        profiles = mergedList
        // Both snapshots are written even when the state turns null before the update below, which
        // then leaves dashboardState null.
        this.phoneContacts = mutablePhones
        // recentContacts is replaced by the merged list built from the state read at the start.
        // Changes made to that state in between are overwritten.
        localDataSource.dashboardState.update {
            it?.copy(recentContacts = mergedList, phoneContacts = mutablePhones)
        }
    }

    /**
     * Suspends until dashboardState holds a non-null value, then returns whatever
     * copyToMutableOrNull gives for its recentContacts.
     */
    suspend fun getMutableProfilesOrNull(): MutableList<ProfileItem>? {
        val state = localDataSource.dashboardState.filterNotNull().first()
        return state.recentContacts.copyToMutableOrNull()
    }
}
