/*
 * Drives the transfers dashboard screen: validateSiteId resets the session and starts either an
 * init-config request (when isSiteMLA or isSiteMLB is true) or a direct request for the full
 * dashboard. Every server answer is turned into a sequence of status objects pushed to three
 * LiveData streams, chosen by whether the status is a DashboardStatus, StatusCallback or
 * StatusMarker. Recent-contact data is kept in recentListRepository and is read back by deletion,
 * favorite toggling and local search. The search text and favorite flag live in a StateFlow and
 * are applied to transfersSnapshot. Requests run on Dispatchers.IO and each status is posted after
 * switching to Main.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.O3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.google.android.gms.internal.mlkit_vision_face.X3
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.digital_accounts_components.extensions.highlightAll
import com.mercadopago.android.digital_accounts_components.extensions.removeAccents
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty
import com.mercadopago.android.transfers_dashboard.core.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.transfers_dashboard.core.commons.exceptions.InvalidStatusException
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import com.mercadopago.android.transfers_dashboard.core.commons.transfer.TransferSession
import com.mercadopago.android.transfers_dashboard.core.commons.utils.CrowdinText
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.InMemoryStringStore
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.RecentListRepositoryImpl
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.BannerItem2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.CoachMark2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ContactsType
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.CrowdingRepository
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ExtraMethods
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.InactivityConfiguration
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.InitConfigModel
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ModalCard
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ModeType
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profile
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccount
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentListRepository
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferExperience
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.VoiceOfCostumer2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.WithdrawMethod
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.usecases.DashboardUseCases
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ActiveStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.BodyError
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ClosedStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ConfigureInactivityTimeOut
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DashboardStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DisabledStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.EmptyStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ErrorStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FavoriteEmpty
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FavoriteMessageError
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FavoriteMessageSuccess
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FilterEmpty
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FilteredState
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.HiddenStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.IdleStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.LoadingStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.NetworkError
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.NetworkError2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.OfflineStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.OpenStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.PendingStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ReadyStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.RecentFilterValues
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.Redirect2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.RetryStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.SetRedirectDeeplink
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.SetUpLinks
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.SetupClipboardShortcut
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowBannerList
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowBottomSheetOptions
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowCoachMark
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowEmptyRecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowEmptyRecentAccountsGrouped
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowExtraMethods
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowModalNewbieUser
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowRecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowRecentAccountsGrouped
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowTransferExperience
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowVoiceOfCostumer
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowWithdrawMethods
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.StaticTextSuccess
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.StatusCallback
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.StatusMarker
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.SuccessStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.TimeoutStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.UpdateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * Every collaborator has a default, so the class can be built with no arguments. The two
 * repositories and TransferSession hold state that outlives a single request and is reset at the
 * start of each load.
 */
class TransferDashboardViewModel(
    private val dashboardUseCases: DashboardUseCases = DashboardUseCases(),
    private val transferSessionRepository: TransferSession = TransferSession(),
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val crowdingRepository: CrowdingRepository = InMemoryStringStore(),
    private val recentListRepository: RecentListRepository = RecentListRepositoryImpl(),
    private val transactionDataManager: SharedConstants = SharedConstants()
) : ViewModel() {

    /**
     * Read only by handleSplitRefreshCall. When true, the grouped flow requests header and body
     * together. When false it requests only the body. It is changed only through enableHeaderLoad
     * and disableHeaderLoad.
     */
    var isHeaderLoadEnabled: Boolean = false

    /**
     * Each status is wrapped in a ConsumableEvent so observers can handle it once, even though
     * LiveData redelivers its last value on resubscription.
     */
    private val _transferStatus = MutableLiveData<ConsumableEvent<DashboardStatus>>()
    var transferStatus: LiveData<ConsumableEvent<DashboardStatus>> = _transferStatus

    /**
     * Carries only statuses whose static type is StatusCallback. The setStatus overloads route by
     * argument type.
     */
    private val _deleteAccountStatus = MutableLiveData<ConsumableEvent<StatusCallback>>()
    var deleteAccountStatus: LiveData<ConsumableEvent<StatusCallback>> =
        _deleteAccountStatus

    /**
     * Carries only statuses whose static type is StatusMarker.
     */
    private val _searchAccountStatus = MutableLiveData<ConsumableEvent<StatusMarker>>()
    var searchAccountStatus: LiveData<ConsumableEvent<StatusMarker>> =
        _searchAccountStatus

    /**
     * Current local search state: query text and favorites-only flag. It starts empty and not
     * favorite, and restoreDefaultFilterValues returns it to that state.
     */
    private val filters = MutableStateFlow(RecentFilterValues("", false))

    /**
     * Re-emits whatever recentTransfers currently holds, which may be null, as UpdateList. No
     * request is made; the value comes from the last handleRecentAccounts call.
     */
    fun getRecentAccounts() {
        viewModelScope.launch(Dispatchers.IO) {
            val recentAccounts = recentListRepository.recentTransfers
            setStatus(UpdateList(recentAccounts))
        }
    }

    fun saveTransferMethodSelected(transferMethodId: String) {
        transferSessionRepository.saveTransferMethodSelected(transferMethodId)
    }

    /**
     * A null uri or a missing "journey-id" query parameter leaves the existing sessionId
     * untouched.
     */
    fun saveJourneyId(data: Uri?) {
        data?.let { uri ->
            uri.getQueryParameter("journey-id")
                ?.let { transferSessionRepository.sessionId = it }
        }
    }

    /**
     * Keeps the current query and replaces only the favorite flag, then refilters the cached
     * snapshot.
     */
    fun favoriteInRecentAccounts(isFavorite: Boolean) {
        val query = filters.value.query
        filters.value = RecentFilterValues(query, isFavorite)
        filterRecentData()
    }

    /**
     * Keeps the current favorite flag and replaces only the query, then refilters.
     */
    fun searchInRecentAccounts(query: String) {
        val isFavorite = filters.value.isFavorite
        filters.value = RecentFilterValues(query, isFavorite)
        filterRecentData()
    }

    fun clearJourneyId() {
        transferSessionRepository.sessionId = null
    }

    fun saveRecentAccountSelected(recentAccount: RecentAccount) {
        transferSessionRepository.modeType = ModeType.ALL_SITES_RECENT_ACCOUNT
    }

    /**
     * The favorite count sent with the bottom sheet is taken from transfersSnapshot when the
     * coroutine runs, not from the arguments.
     */
    fun createBottomSheetModel(
        options: Profile.Options2,
        isFavorite: Boolean,
        position: Int,
        map: HashMap<String, String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(
                ShowBottomSheetOptions(
                    options,
                    isFavorite,
                    position,
                    map,
                    getFavoriteAmountAccounts(recentListRepository.transfersSnapshot)
                )
            )
        }
    }

    /**
     * A null account yields a Job that completes without a request or a status. Otherwise the
     * account id is both sent to the delete use case and kept for the local removal.
     */
    fun onAccountDeleted(account: RecentAccount?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            account?.let {
                handleDeleteResponse(
                    dashboardUseCases.deleteRecentAccountUseCase.invoke(it.id),
                    it.id
                )
            }
        }

    /**
     * Null until a full dashboard success writes domain.isRegulatedUser. validateSiteId clears it
     * again.
     */
    fun isUserRegulated(): Boolean? = transferSessionRepository.initialized

    /**
     * Only resets the filter values; it does not refilter or emit a status.
     */
    fun restoreDefaultFilterValues() {
        filters.value = RecentFilterValues("", false)
    }

    /**
     * The server result decides which localized message is shown. Placeholder "[0]" in the text is
     * replaced by name, so "[0] added" with name "Ana" becomes "Ana added".
     */
    fun setFavoriteAccount(
        isFavorite: Boolean,
        id: String?,
        name: String,
        position: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = dashboardUseCases.saveAccountFavoriteStateUseCase.invoke(
                id,
                isFavorite
            )
            // Here Either.Right carries the failure and Either.Left the success, as in the other
            // handlers of this class.
            when (result) {
                is Either.Right -> {
                    // On failure the local list is left as it was, and only an error message keyed
                    // by the requested direction is emitted.
                    val key = if (isFavorite) {
                        "added_favorite_profile_message_error"
                    } else {
                        "remove_favorite_profile_message_error"
                    }
                    setStatus(
                        FavoriteMessageError(
                            crowdingRepository.getOrEmpty(key).replace("[0]", name)
                        )
                    )
                }

                is Either.Left -> {
                    // The local snapshot is updated before the success status and before
                    // refiltering, so the FilteredState that follows already shows the new
                    // favorite flag.
                    saveFavoriteLocalList(isFavorite, id)
                    val key = if (isFavorite) {
                        "added_favorite_profile_message_success"
                    } else {
                        "remove_favorite_profile_message_success"
                    }
                    setStatus(
                        FavoriteMessageSuccess(
                            crowdingRepository.getOrEmpty(key).replace("[0]", name),
                            position,
                            isFavorite
                        )
                    )
                    // Refiltering launches its own coroutine. It reads the filters and snapshot at
                    // that time, so the success message is posted before the filtered list.
                    filterRecentData()
                }
            }
        }
    }

    fun disableHeaderLoad() {
        isHeaderLoadEnabled = false
    }

    fun enableHeaderLoad() {
        isHeaderLoadEnabled = true
    }

    /**
     * The retry path skips header and init config and only asks for the body again. lastTry = true
     * makes a second non-fatal failure show the error text without a retry action.
     */
    fun retryTransferDashboardResponse(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(EmptyStatus)
            handleApiBodyResponse(getDashboardBodyResponse(), true)
        }

    /**
     * The first argument is forwarded as the userId of every later request.
     */
    fun validateSiteId(
        deeplinkFlowId: String?,
        deeplinkSkippedModalId: String?,
        skipValidationsModals: Boolean?
    ) {
        // Clears per-session values first so nothing from a previous load leaks in. It also makes
        // isUserRegulated return null until a new full dashboard success.
        transactionDataManager.value = null
        transferSessionRepository.modeType = null
        transferSessionRepository.userId = null
        transferSessionRepository.initialized = null
        // Sites for which isSiteMLA or isSiteMLB is true go through the init-config step. Any
        // other site goes straight to the single full dashboard request.
        if (isSiteMLA() || isSiteMLB()) {
            getDashboardInitConfig(
                deeplinkFlowId,
                deeplinkSkippedModalId,
                skipValidationsModals ?: false
            )
        } else {
            getTransferDashboardResponse(
                deeplinkFlowId,
                deeplinkSkippedModalId,
                skipValidationsModals ?: false
            )
        }
    }

    /**
     * Starts its own coroutine and returns its Job, so suspend callers inside this class do not
     * wait for it to finish.
     */
    private fun getTransferDashboardResponse(
        userId: String?,
        modalId: String?,
        skipValidationsModals: Boolean
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Cached texts are dropped before loading; saveCrowdInTexts refills the cache from the
        // response.
        crowdingRepository.cache.clear()
        setStatus(LoadingStatus)
        transferSessionRepository.userId = userId
        val response = getDashboardResponse(userId, modalId, skipValidationsModals)
        handleApiResponse(response)
    }

    /**
     * Clears both cached recent lists before loading, so a filter or bottom sheet triggered
     * meanwhile sees null instead of stale data.
     */
    private fun getDashboardInitConfig(
        userId: String?,
        modalId: String?,
        skipValidationModals: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            recentListRepository.transfersSnapshot = null
            recentListRepository.recentTransfers = null
            setStatus(LoadingStatus)
            transferSessionRepository.userId = userId
            val initConfigResponse = dashboardUseCases.getDashboardInitConfigUseCase.invoke()
            handleADashboardInitConfigResponse(
                initConfigResponse,
                userId,
                modalId,
                skipValidationModals
            )
        }
    }

    /**
     * Chooses the next step from the init-config answer. A success, or a redirect without a
     * deeplink, continues the normal flow. A redirect with a deeplink stops here with Redirect2.
     * Any other status emits NetworkError(InvalidStatusException).
     */
    private suspend fun handleADashboardInitConfigResponse(
        initConfigResponse: Either<ApiResponse<InitConfigModel>, Exception>,
        userId: String?,
        modalId: String?,
        skipValidationsModals: Boolean
    ) {
        when (initConfigResponse) {
            is Either.Left -> {
                when (initConfigResponse.value.status) {
                    ApiResponse.Status.SUCCESS.value -> continueWithNormalFlow(
                        initConfigResponse,
                        userId,
                        modalId,
                        skipValidationsModals
                    )
                    ApiResponse.Status.REDIRECT.value -> {
                        val redirectDeeplinkInitConfig =
                            initConfigResponse.value.redirectDeeplink
                        if (redirectDeeplinkInitConfig == null) {
                            continueWithNormalFlow(
                                initConfigResponse,
                                userId,
                                modalId,
                                skipValidationsModals
                            )
                        } else {
                            setStatus(Redirect2(redirectDeeplinkInitConfig))
                        }
                    }
                    else -> setStatus(NetworkError(InvalidStatusException()))
                }
            }
            is Either.Right -> {
                // On failure the error code is derived with ErrorCodes.GENERIC_ERROR as the second
                // argument and passed to X3.b. A true result stops with NetworkError. A false
                // result falls back to the full dashboard request as if init config were not used.
                if (X3.b(
                        ErrorCodes.fromException(
                            initConfigResponse.value,
                            ErrorCodes.GENERIC_ERROR
                        )
                    )
                ) {
                    setStatus(NetworkError(initConfigResponse.value))
                } else {
                    getTransferDashboardResponse(
                        userId,
                        modalId,
                        skipValidationsModals
                    )
                }
            }
        }
    }

    /**
     * A null model makes no further call, so LoadingStatus remains the last status emitted.
     */
    private suspend fun continueWithNormalFlow(
        initConfigResponse: Either.Left<ApiResponse<InitConfigModel>>,
        userId: String?,
        modalId: String?,
        skipValidationsModals: Boolean
    ) {
        // With grouped recents enabled, the skipValidationsModals argument is not used. The split
        // path reads initConfigModel.skipValidationModals instead.
        initConfigResponse.value.model?.let { initConfigModel ->
            if (initConfigModel.isRecentGroupedEnabled) {
                handleSplitRefreshCall(userId, modalId, initConfigModel)
            } else {
                getTransferDashboardResponse(
                    userId,
                    modalId,
                    skipValidationsModals
                )
            }
        }
    }

    /**
     * Handles the grouped recent-contacts body. Failures checked through X3.b end in NetworkError.
     * Other failures show an inline BodyError, and a success hands the body to
     * handleRecentAccountsGrouped.
     */
    private suspend fun handleApiBodyResponse(
        recentAccountApiResponse: Either<TransferDashboardBody?, Exception>,
        lastTry: Boolean = false
    ) {
        when (recentAccountApiResponse) {
            is Either.Right -> {
                if (X3.b(
                        ErrorCodes.fromException(
                            recentAccountApiResponse.value,
                            ErrorCodes.GENERIC_ERROR
                        )
                    )
                ) {
                    setStatus(
                        NetworkError(recentAccountApiResponse.value)
                    )
                } else {
                    // The third BodyError argument is the retry action label. It is null on the
                    // last try, so no retry is offered after retryTransferDashboardResponse fails
                    // again.
                    if (lastTry) {
                        setStatus(
                            BodyError(
                                "error_list_recents",
                                crowdingRepository
                                    .getOrEmpty("transfer_hub_recent_account_error"),
                                null
                            )
                        )
                    } else {
                        setStatus(
                            BodyError(
                                "error_list_recents",
                                crowdingRepository
                                    .getOrEmpty("transfer_hub_recent_account_retry"),
                                crowdingRepository
                                    .getOrEmpty(
                                        "transfer_hub_recent_account_retry_action"
                                    )
                            )
                        )
                    }
                }
            }
            is Either.Left -> {
                handleRecentAccountsGrouped(recentAccountApiResponse.value)
            }
        }
    }

    /**
     * Handles the header half of the split load. Unlike handleApiResponse it also needs the
     * init-config model, so coach marks and the newbie modal can come from init config.
     */
    @Suppress("ComplexMethod")
    private suspend fun handleApiHeaderResponse(
        apiResponse: Either<ApiResponse<TransferDashboardHeader>, Exception>,
        initConfigModel: InitConfigModel
    ) {
        when (apiResponse) {
            is Either.Right -> handleDashboardException(apiResponse.value)
            is Either.Left -> {
                // A missing config value defaults to "false". String.toBoolean is true only for
                // "true" in any letter case, so "TRUE" enables tracking and "yes" does not.
                CrowdinText.trackingEnabled = (
                    apiResponse
                        .value
                        ?.getConfigValue("is_crowdin_tracking_enabled")
                        ?: "false"
                    ).toBoolean()
                // Texts are cached before the response is handled, so every getOrEmpty lookup made
                // while handling it already sees the new strings.
                saveCrowdInTexts(apiResponse.value.texts)
                handledHeaderResponse(apiResponse.value, initConfigModel)
            }
        }
    }

    /**
     * Handles the single full dashboard response with the same tracking and text steps as the
     * header variant. Success then goes through handledDashboardResponse, which also covers
     * recents.
     */
    @Suppress("ComplexMethod")
    private suspend fun handleApiResponse(
        apiResponse: Either<ApiResponse<TransferDashboardHeader>, Exception>
    ) {
        when (apiResponse) {
            is Either.Right -> handleDashboardException(apiResponse.value)
            is Either.Left -> {
                CrowdinText.trackingEnabled = (
                    apiResponse
                        .value
                        ?.getConfigValue("is_crowdin_tracking_enabled")
                        ?: "false"
                    ).toBoolean()
                saveCrowdInTexts(apiResponse.value.texts)
                handledDashboardResponse(apiResponse.value)
            }
        }
    }

    /**
     * A failed call emits NetworkError2. A completed call is checked further by its status value.
     */
    private suspend fun handleDeleteResponse(
        apiResponse: Either<ApiResponse<Unit>, Exception>,
        recentId: String
    ) {
        when (apiResponse) {
            is Either.Right -> setStatus(NetworkError2(apiResponse.value))
            is Either.Left -> onDeleteAccountSuccess(apiResponse.value, recentId)
        }
    }

    private suspend fun onDeleteAccountSuccess(
        response: ApiResponse<Unit>,
        recentId: String
    ) {
        // Only SUCCESS and ERROR produce a status. Any other status value ends the deletion with
        // no emission.
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> onSuccessDeleteResponse(recentId)
            ApiResponse.Status.ERROR.value -> setStatus(ErrorStatus)
        }
    }

    /**
     * The account is removed from the local repository before SuccessStatus is posted, so an
     * observer reacting to success already sees the removal.
     */
    private suspend fun onSuccessDeleteResponse(recentId: String) {
        recentListRepository.removeRecentAccount(recentId)
        setStatus(SuccessStatus)
    }

    /**
     * Keys are data ids and values are names. With duplicate ids the later entry wins: [(a, X),
     * (a, Y)] gives {a=Y}. An empty list gives an empty map.
     */
    fun convertToHashMap(
        extraData: List<FtuConfigurator.Track.Data>
    ): HashMap<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        extraData.forEach { data ->
            hashMap[data.id] = data.name
        }
        return hashMap
    }

    /**
     * On success the header content is emitted first, then the init-config coach marks and newbie
     * modal. Those two are therefore shown after OfflineStatus.
     */
    @Suppress("ComplexMethod")
    private suspend fun handledHeaderResponse(
        response: ApiResponse<TransferDashboardHeader>,
        initConfigModel: InitConfigModel
    ) {
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                handleSuccessHeaderResponse(
                    response.model,
                    response.config,
                    response.texts
                )
                handleCoachMark(initConfigModel.coachMark)
                handleModalNewbieUser(initConfigModel.modalCard)
            }
            // Unlike the init-config step, a redirect status without a deeplink counts as an error
            // here, emitting NetworkError(InvalidDeeplinkException).
            ApiResponse.Status.REDIRECT.value -> {
                val redirectDeeplink = response.redirectDeeplink
                if (redirectDeeplink == null) {
                    setStatus(NetworkError(InvalidDeeplinkException()))
                } else {
                    setStatus(Redirect2(redirectDeeplink))
                }
            }
            else -> setStatus(NetworkError(InvalidStatusException()))
        }
    }

    private suspend fun handleCoachMark(coachMark: List<CoachMark2>?) {
        coachMark?.let { setStatus(ShowCoachMark(it)) }
    }

    private suspend fun handleModalNewbieUser(modalCard: ModalCard?) {
        modalCard?.let { setStatus(ShowModalNewbieUser(it)) }
    }

    /**
     * Same status branching as handledHeaderResponse, but success goes through
     * handleSuccessDashboardResponse, which also handles recents and coach marks from the
     * dashboard model.
     */
    @Suppress("ComplexMethod")
    private suspend fun handledDashboardResponse(
        response: ApiResponse<TransferDashboardHeader>
    ) {
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                handleSuccessDashboardResponse(
                    response.model,
                    response.config,
                    response.texts
                )
            }
            ApiResponse.Status.REDIRECT.value -> {
                // The elvis branch runs only when redirectDeeplink is null. The setStatus call
                // returns Unit, which is not null.
                response.redirectDeeplink?.let {
                    setStatus(Redirect2(it))
                } ?: setStatus(NetworkError(InvalidDeeplinkException()))
            }
            else -> {
                setStatus(NetworkError(InvalidStatusException()))
            }
        }
    }

    /**
     * Emits statuses in a fixed order: clipboard shortcut, redirect, links and texts, one status
     * per section (content or fallback), inactivity timeout, coach marks, OfflineStatus, and
     * finally recents. Observers receive them in this order.
     */
    private suspend fun handleSuccessDashboardResponse(
        domain: TransferDashboardHeader?,
        config: Map<String, String>?,
        crowdinTexts: Map<String, String>?
    ) {
        handleClipboardShortcutSetup(config)
        showRedirectDeeplink(config)
        handleConfigAndText(config, crowdinTexts)
        handleWithdrawMethods(domain?.withdrawMethods)
        handleVoiceOfCostumer(domain?.voiceOfCostumer)
        handleBannerList(domain?.bannerList)
        handleTransferExperience(domain?.transferExperience)
        handleExtraMethods(domain?.extraMethods)
        // Stored so that isUserRegulated can report it. A null domain stores null.
        transferSessionRepository.initialized = domain?.isRegulatedUser
        handleTimeOutConfiguration(domain?.inactivityConfiguration)
        handleCoachMark(domain?.coachMark)
        // OfflineStatus is posted before recents are resolved, so it always comes before any
        // recent-contact status.
        setStatus(OfflineStatus)
        recentAccountsFlowValidator(config, domain?.recentAccounts)
    }

    /**
     * Header-only counterpart used by the split load. It does not set regulation, timeout, coach
     * marks or recents, because the body request and init config supply those.
     */
    private suspend fun handleSuccessHeaderResponse(
        domain: TransferDashboardHeader?,
        config: Map<String, String>?,
        crowdinTexts: Map<String, String>?
    ) {
        handleClipboardShortcutSetup(config)
        showRedirectDeeplink(config)
        handleConfigAndText(config, crowdinTexts)
        handleWithdrawMethods(domain?.withdrawMethods)
        handleVoiceOfCostumer(domain?.voiceOfCostumer)
        handleBannerList(domain?.bannerList)
        handleTransferExperience(domain?.transferExperience)
        handleExtraMethods(domain?.extraMethods)
        setStatus(OfflineStatus)
    }

    /**
     * Routes recents by the config value under CONTACTS_TYPE. GROUPED always requests the grouped
     * body, even if the header carries a list. Otherwise an included list is shown directly.
     * Without one, CLASSIC triggers a separate request and any other type hides the section.
     */
    private suspend fun recentAccountsFlowValidator(
        config: Map<String, String>?,
        recentAccounts: List<RecentAccount>?
    ) {
        val recentAccountsResponse = config?.get(CONTACTS_TYPE)
        // Example: "grouped" is uppercased to "GROUPED" and matches ContactsType.GROUPED. A null
        // list with "classic" leads to getRecentAccountsResponse, and a null list with "other"
        // leads to HiddenStatus.
        if (getRecentAccountsType(recentAccountsResponse) == ContactsType.GROUPED) {
            handleRecentProfiles()
        } else {
            recentAccounts?.let {
                handleRecentAccountsNoGrouped(it)
            } ?: run {
                when (getRecentAccountsType(recentAccountsResponse)) {
                    ContactsType.CLASSIC -> handleGetRecentAccountNoGrouped()
                    else -> hideProfilesAndRecentAccounts()
                }
            }
        }
    }

    /**
     * Maps a config string to ContactsType by enum name after uppercasing with Locale.ROOT, which
     * keeps results the same under any device locale. Null maps to NONE.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun getRecentAccountsType(recentAccountsType: String?) =
        try {
            recentAccountsType?.let {
                ContactsType.valueOf(it.uppercase(Locale.ROOT))
            } ?: ContactsType.NONE
        } catch (invalidType: Exception) {
            // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, so
            // "foo" maps to NONE instead of failing the load.
            ContactsType.NONE
        }

    /**
     * A missing or empty clipboard flow id also skips the setup. The journey id sent comes from
     * getJourneyId, which may create a session id.
     */
    suspend fun handleClipboardShortcutSetup(config: Map<String, String>?) {
        val clipboardFlowId: String? = config?.get(CLIPBOARD_FLOW_ID)
        val redirectDeeplink: String? = config?.get(REDIRECT_DEEPLINK)
        // The shortcut is only set up when no redirect deeplink is configured.
        if (clipboardFlowId.isNullOrEmpty() || redirectDeeplink.isNotNullOrEmpty()) return
        setStatus(SetupClipboardShortcut(clipboardFlowId, getJourneyId()))
    }

    /**
     * Called by both the GROUPED path and the split path with no header. lastTry keeps its default
     * false, so a non-fatal failure offers a retry action.
     */
    private suspend fun handleRecentProfiles() {
        handleApiBodyResponse(getDashboardBodyResponse())
    }

    private suspend fun handleDashboardException(
        exception: Exception
    ) {
        setStatus(NetworkError(exception))
    }

    private suspend fun handleRecentAccountsNoGrouped(
        recentAccounts: List<RecentAccount>?
    ) {
        setStatus(OpenStatus)
        handleRecentAccounts(recentAccounts)
    }

    /**
     * Falls back to the literal "unknown" when TransferSession yields no session id, so requests
     * always send a non-null journey id.
     */
    private fun getJourneyId() =
        transferSessionRepository.getOrCreateSessionId() ?: "unknown"

    /**
     * Counts profiles whose isFavorite is exactly true, so null and false are not counted. A null
     * list gives 0, and [true, null, false] gives 1.
     */
    private fun getFavoriteAmountAccounts(list: List<Profile>?): Int =
        (list ?: emptyList()).filter { it.isFavorite == true }.size

    /**
     * O3.b receives the list and two callbacks. The first posts ShowWithdrawMethods with the value
     * and the second posts IdleStatus.
     */
    private suspend fun handleWithdrawMethods(
        withdrawMethods: List<WithdrawMethod>?
    ) {
        O3.b(
            withdrawMethods,
            { value -> setStatus(ShowWithdrawMethods(value)) },
            { setStatus(IdleStatus) }
        )
    }

    /**
     * A null ExtraMethods posts DisabledStatus in place of the section.
     */
    private suspend fun handleExtraMethods(extraMethods: ExtraMethods?) {
        extraMethods?.let { methods ->
            setStatus(ShowExtraMethods(methods))
        } ?: setStatus(DisabledStatus)
    }

    private suspend fun handleVoiceOfCostumer(
        voiceOfCostumer: VoiceOfCostumer2?
    ) {
        voiceOfCostumer?.let { value ->
            setStatus(ShowVoiceOfCostumer(value))
        } ?: setStatus(ActiveStatus)
    }

    /**
     * O3.b receives the banners and two callbacks. The first posts ShowBannerList and the second
     * posts TimeoutStatus.
     */
    private suspend fun handleBannerList(bannerList: List<BannerItem2>?) {
        O3.b(
            bannerList,
            { setStatus(ShowBannerList(it)) },
            { setStatus(TimeoutStatus) }
        )
    }

    private suspend fun handleTransferExperience(
        transferExperience: TransferExperience?
    ) {
        transferExperience?.let { value ->
            setStatus(ShowTransferExperience(value))
        } ?: setStatus(ReadyStatus)
    }

    /**
     * Posts only when both the deeplink and the timer are present. Otherwise nothing is emitted
     * and no inactivity timeout is set up.
     */
    private suspend fun handleTimeOutConfiguration(
        inactivityConfiguration: InactivityConfiguration?
    ) {
        if (inactivityConfiguration?.redirectDeeplink != null &&
            inactivityConfiguration.timer != null
        ) {
            setStatus(
                ConfigureInactivityTimeOut(
                    inactivityConfiguration.redirectDeeplink!!,
                    inactivityConfiguration.timer!!
                )
            )
        }
    }

    /**
     * Handles the grouped body. O3.b receives the profiles with a show callback and an empty-state
     * callback. A null body gets the empty state followed by RetryStatus.
     */
    private suspend fun handleRecentAccountsGrouped(
        recentAccounts: TransferDashboardBody?
    ) {
        // The snapshot is stored first, even when null, so later search, favorite and bottom-sheet
        // actions work on this body.
        recentListRepository.transfersSnapshot = recentAccounts?.profiles
        recentAccounts?.let { body ->
            O3.b(
                body.profiles,
                { setStatus(ShowRecentAccountsGrouped(body)) },
                {
                    setStatus(
                        ShowEmptyRecentAccountsGrouped(
                            "empty_list_recents",
                            crowdingRepository.getOrEmpty("transfer_hub_recent_account_empty_title")
                        )
                    )
                }
            )
        } ?: run {
            // The empty-state text comes from the cache filled by saveCrowdInTexts. getOrEmpty
            // returns an empty string when a key is missing.
            setStatus(
                ShowEmptyRecentAccountsGrouped(
                    "empty_list_recents",
                    crowdingRepository.getOrEmpty("transfer_hub_recent_account_empty_title")
                )
            )
            setStatus(RetryStatus)
        }
    }

    /**
     * Stores the classic list before O3.b picks between ShowRecentAccounts and
     * ShowEmptyRecentAccounts. getRecentAccounts later re-emits this stored value.
     */
    private suspend fun handleRecentAccounts(
        recentAccounts: List<RecentAccount>?
    ) {
        recentListRepository.recentTransfers = recentAccounts
        O3.b(
            recentAccounts,
            { value -> setStatus(ShowRecentAccounts(value)) },
            { setStatus(ShowEmptyRecentAccounts) }
        )
    }

    /**
     * A missing "is_online_user" value leaves isOnlineUser null. Any value other than "true" in
     * any letter case gives false.
     */
    private suspend fun handleConfigAndText(
        config: Map<String, String>?,
        text: Map<String, String>?
    ) {
        transferSessionRepository.isOnlineUser = config?.get(IS_ONLINE_USER)?.toBoolean()
        setStatus(SetUpLinks(config, text))
    }

    private suspend fun hideProfilesAndRecentAccounts() {
        setStatus(HiddenStatus)
    }

    private suspend fun handleGetRecentAccountNoGrouped() {
        handleApiRecentAccountsResponse(getRecentAccountsResponse())
    }

    /**
     * Header request for the split load. It sends the journey id from getJourneyId along with the
     * given user, modal id and skip flag.
     */
    private suspend fun getDashboardHeaderResponse(
        userId: String?,
        modalId: String?,
        skipValidationModals: Boolean
    ) = dashboardUseCases.getTransferDashboardHeaderUseCase.invoke(
        userId,
        getJourneyId(),
        modalId,
        skipValidationModals
    )

    private suspend fun getDashboardBodyResponse() =
        dashboardUseCases.getTransferDashboardBodyUseCase.invoke()

    private suspend fun getDashboardBody() =
        getDashboardBodyResponse()

    private suspend fun closeRecentAccounts() {
        setStatus(ClosedStatus)
        setStatus(RetryStatus)
    }

    /**
     * Full dashboard request used outside the grouped split flow. It takes the same arguments as
     * the header request.
     */
    private suspend fun getDashboardResponse(
        userId: String?,
        modalId: String?,
        skipValidationModals: Boolean
    ) = dashboardUseCases.getTransferDashboardUseCase.invoke(
        userId,
        getJourneyId(),
        modalId,
        skipValidationModals
    )

    private suspend fun getRecentAccountsResponse() =
        dashboardUseCases.getRecentAccountsUseCase.invoke()

    /**
     * Handles the classic recent-accounts request. Failures checked through X3.b end in
     * NetworkError. Other failures show BodyError with no retry action. A success goes through
     * handleRecentAccountsNoGrouped, which posts OpenStatus first.
     */
    private suspend fun handleApiRecentAccountsResponse(
        recentAccountApiResponse: Either<RecentAccounts?, Exception>
    ) {
        when (recentAccountApiResponse) {
            is Either.Right -> {
                if (X3.b(
                        ErrorCodes.fromException(
                            recentAccountApiResponse.value,
                            ErrorCodes.GENERIC_ERROR
                        )
                    )
                ) {
                    setStatus(
                        NetworkError(recentAccountApiResponse.value)
                    )
                } else {
                    setStatus(
                        BodyError(
                            "error_list_recents",
                            crowdingRepository.getOrEmpty("transfer_hub_recent_account_error"),
                            null
                        )
                    )
                }
            }
            is Either.Left -> handleRecentAccountsNoGrouped(
                recentAccountApiResponse.value?.recentAccounts
            )
        }
    }

    /**
     * Without header loading enabled, PendingStatus is posted and only the grouped body is
     * requested, so no header, coach-mark or newbie-modal status is emitted.
     */
    private suspend fun handleSplitRefreshCall(
        userId: String?,
        modalId: String?,
        initConfigModel: InitConfigModel
    ) {
        if (isHeaderLoadEnabled) {
            getTransferDashboardSplitResponse(
                userId,
                modalId,
                initConfigModel
            )
        } else {
            setStatus(PendingStatus)
            handleRecentProfiles()
        }
    }

    /**
     * Picks the empty-result message. Favorites with a query, for example (true, "ana"), gets the
     * favorites-search text. Any other non-empty query, for example (false, "ana"), gets the
     * search text. An empty query, for example (true, ""), gets FavoriteEmpty.
     */
    private suspend fun handledEmptyFilter(favorite: Boolean, search: String) {
        when {
            favorite && search.isNotEmpty() -> {
                setStatus(
                    FilterEmpty(
                        crowdingRepository.getOrEmpty(
                            "transfer_hub_recent_account_empty_search_favorites"
                        )
                    )
                )
            }
            search.isNotEmpty() -> {
                setStatus(
                    FilterEmpty(
                        crowdingRepository.getOrEmpty(
                            "transfer_hub_recent_account_empty_search"
                        )
                    )
                )
            }
            else -> {
                setStatus(
                    FavoriteEmpty(
                        crowdingRepository.getOrEmpty(
                            "transfer_hub_recent_account_empty_title_favorites"
                        ),
                        "empty_list_favorites"
                    )
                )
            }
        }
    }

    /**
     * Starts a separate coroutine. Both requests run concurrently as children of it.
     */
    private fun getTransferDashboardSplitResponse(
        userId: String?,
        modalId: String?,
        initConfigModel: InitConfigModel
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The two async calls are started before either is awaited, so the header and body
        // requests overlap.
        val headerDeferred = async {
            getDashboardHeaderResponse(
                userId,
                modalId,
                initConfigModel.skipValidationModals ?: false
            )
        }
        val bodyDeferred = async { getDashboardBodyResponse() }
        // The header is awaited and handled first, so its statuses always come before the body
        // statuses, even when the body returns sooner.
        handleApiHeaderResponse(headerDeferred.await(), initConfigModel)
        handleApiBodyResponse(bodyDeferred.await())
    }

    /**
     * The filters and snapshot are read when the coroutine runs, not when this is called.
     */
    private fun filterRecentData() {
        viewModelScope.launch(Dispatchers.IO) {
            filterRecentContacts(recentListRepository.transfersSnapshot)
        }
    }

    /**
     * Null texts add nothing to the cache but still post StaticTextSuccess, with an empty map.
     */
    private suspend fun saveCrowdInTexts(crowdTexts: Map<String, String>?) {
        crowdTexts?.let { text ->
            crowdingRepository.cache.putAll(text)
        }
        setStatus(StaticTextSuccess(crowdTexts.orEmpty()))
    }

    /**
     * Applies the favorites flag, then the query, to the cached profiles and rebuilds each match
     * with highlight spans. A null snapshot emits nothing.
     */
    private suspend fun filterRecentContacts(
        unfilteredServerResponse: List<Profile>?
    ) {
        val filterIsFavoriteActive = filters.value.isFavorite
        val queryRecentAccount = filters.value.query
        // Favorites are filtered before the query, so a search with the flag on only looks among
        // favorite profiles.
        unfilteredServerResponse?.run {
            filterFavorites(filterIsFavoriteActive)
                .filter { profile ->
                    if (queryRecentAccount.isEmpty()) {
                        return@filter true
                    }
                    // Both the query and the joined searchable fields pass through removeAccents
                    // and Locale.ROOT lowercasing, so matching ignores case and accents on both
                    // sides.
                    val name = queryRecentAccount
                        .removeAccents()
                        .lowercase(Locale.ROOT)
                    val contact = profile.searchable.joinToString(" ")
                        .removeAccents()
                        .lowercase(Locale.ROOT)
                    // Every space-separated part must occur somewhere in the contact text, in any
                    // order. "lo ana" matches a contact whose text is "ana lopez". A double space
                    // yields an empty part, which every contact contains.
                    val partsOfTheName = name.split(" ")
                    if (partsOfTheName.isNotEmpty()) {
                        partsOfTheName.all { contact.contains(it) }
                    } else {
                        true
                    }
                }.map { map ->
                    Profile(
                        id = map.id,
                        name = map.name,
                        searchable = map.searchable,
                        nickname = map.nickname,
                        alias = map.alias,
                        iconValue = map.iconValue,
                        iconType = map.iconType,
                        iconInitials = map.iconInitials,
                        ownAccount = map.ownAccount,
                        spannableName = highlightAll(
                            text = map.name,
                            keywords = queryRecentAccount.split(" ")
                        ),
                        spannableNickname = map.nickname?.let {
                            // Highlight keywords come from the raw query split on spaces, without
                            // accent removal or lowercasing.
                            highlightAll(text = it, keywords = queryRecentAccount.split(" "))
                        },
                        entities = map.entities,
                        options = map.options,
                        deeplink = map.deeplink,
                        isFavorite = map.isFavorite,
                        accessibility = map.accessibility,
                        track = map.track
                    )
                }.let {
                    handleFilterResponse(
                        filterIsFavoriteActive,
                        queryRecentAccount,
                        it
                    )
                }
        }
    }

    /**
     * With the flag off the same list is returned unfiltered. With it on, only profiles whose
     * isFavorite is exactly true are kept.
     */
    private fun List<Profile>.filterFavorites(isFavoriteActive: Boolean): List<Profile> =
        if (isFavoriteActive) {
            this.filter { it.isFavorite == true }
        } else {
            this
        }

    /**
     * An empty result gets a message chosen from the active filters. Otherwise the rebuilt
     * profiles are posted as FilteredState.
     */
    private suspend fun handleFilterResponse(
        isFavoriteActive: Boolean,
        searchQuery: String,
        filteredResponse: List<Profile>
    ) {
        if (filteredResponse.isEmpty()) {
            handledEmptyFilter(isFavoriteActive, searchQuery)
        } else {
            setStatus(FilteredState(filteredResponse))
        }
    }

    /**
     * onEach changes the matching profiles in place and returns the same list, which is then
     * stored back. A null id matches only profiles whose id is null.
     */
    private suspend fun saveFavoriteLocalList(
        markAsFavorite: Boolean,
        id: String?
    ) {
        val snapshotList = recentListRepository.transfersSnapshot?.onEach { newProfile ->
            if (newProfile.id == id) {
                newProfile.isFavorite = markAsFavorite
            }
        }
        recentListRepository.transfersSnapshot = snapshotList
    }

    /**
     * LiveData.setValue must run on the main thread, so each overload switches to Dispatchers.Main
     * before posting from the IO coroutines.
     */
    private suspend fun setStatus(status: DashboardStatus) {
        withContext(Dispatchers.Main) {
            _transferStatus.value = ConsumableEvent(status)
        }
    }

    private suspend fun setStatus(status: StatusCallback) {
        withContext(Dispatchers.Main) {
            _deleteAccountStatus.value = ConsumableEvent(status)
        }
    }

    private suspend fun setStatus(status: StatusMarker) {
        withContext(Dispatchers.Main) {
            _searchAccountStatus.value = ConsumableEvent(status)
        }
    }

    /**
     * A missing or empty config value emits nothing. This runs whether or not a clipboard flow id
     * is set.
     */
    suspend fun showRedirectDeeplink(config: Map<String, String>?) {
        val redirectDeeplink: String? = config?.get(REDIRECT_DEEPLINK)
        if (redirectDeeplink.isNullOrEmpty()) return
        setStatus(SetRedirectDeeplink(redirectDeeplink))
    }

    /**
     * Keys read from the response config map.
     */
    companion object {
        const val CLIPBOARD_FLOW_ID = "clipboard_flow_id"
        const val REDIRECT_DEEPLINK = "redirect_deeplink"
        const val IS_ONLINE_USER = "is_online_user"
        const val CONTACTS_TYPE = "contacts_type"
    }
}
