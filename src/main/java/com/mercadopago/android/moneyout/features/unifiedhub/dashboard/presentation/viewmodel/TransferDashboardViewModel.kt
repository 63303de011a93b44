/*
 * Drives the transfer dashboard screen by loading init config, header and body data through
 * DashboardUseCases and turning each response into a sequence of DashboardState events posted as
 * ConsumableEvent values on LiveData. validateSiteId is the entry point: it clears session and
 * metadata, then takes either the init-config path or a single full-dashboard call. The
 * init-config path can fetch header and body in parallel, depending on isHeaderLoadEnabled. Which
 * of the three LiveData streams gets an event depends on the call form: setStatus(event) writes
 * transferStatus, while receiver-style X.setStatus() picks an extension by X's type and writes
 * deleteAccountStatus or searchAccountStatus. Search and favorite filters live in a
 * MutableStateFlow and are reapplied to the cached profiles after every change, and favorite
 * toggles pass through an unbounded channel guarded by a mutex so they run one at a time.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.FavoriteUpdate
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.DashboardUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentFilterValues
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.P4
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.digital_accounts_components.extensions.highlightAll
import com.mercadopago.android.digital_accounts_components.extensions.removeAccents
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.TransactionDataManager
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.extensions.ifNotEmpty
import com.mercadopago.android.moneyout.commons.extensions.isValidTransferRequestUserInput
import com.mercadopago.android.moneyout.commons.extensions.saveJourneyIdFromUri
import com.mercadopago.android.moneyout.commons.extensions.toTransferRequestUserInput
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.trackingEnabled
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.SubFlow
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentListRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerBottomInformation
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerItem
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CoachMark
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ExtraMethods
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InactivityConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.InitConfigModel
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ModalCard
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.Profile
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardBody
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferDashboardHeader
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferExperience
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.VoiceOfCostumer2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ApprovedState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BodyError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.CancelledState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ConfigureInactivityTimeOut
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardLoading
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeleteAccountError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyState2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FailureOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FavoriteEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FavoriteMessageError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FavoriteMessageSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FilterEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.Filtered
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.IdleState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.NetworkError
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.OfflineState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.OpenDAExperience
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.PendingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ProcessingState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RetractRecentAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SetRedirectDeeplink
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SetUpLinks
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SetupClipboardShortcut
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowBannerBottomInformation
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowBannerList
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowCoachMark
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowEmptyRecentAccountsGrouped
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowExtraMethods
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowLocationSuggestion
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowModalNewbieUser
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowRecentAccounts
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowSmartSuggestions
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowTransferExperience
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowVoiceOfCostumer
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowWithdrawMethods
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.StaticTextSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.TimeoutState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.UnavailableState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ValidationState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ZeroBalanceState
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Every coroutine here runs in viewModelScope, so all of them are cancelled with the ViewModel.
 * crowdingRepository supplies localized texts by key, and recentListRepository holds the recent
 * list. The code casts these two to CrowdingRepositoryImpl and RecentListRepositoryImpl with `as`,
 * so they must have those runtime types or those casts throw.
 */
class TransferDashboardViewModel(
    private val dashboardUseCases: DashboardUseCases,
    private val transferSessionRepository: TransferSessionRepository,
    private val dispatcher: ViewStateHolder,
    private val crowdingRepository: DashboardItem,
    private val recentListRepository: DashboardEvent,
    private val transactionDataManager: SharedConstants,
    private val tCOMetadataManager: TransferMetadataProvider
) : ViewModel() {

    /**
     * The main status stream, written only by setStatus(event) on the main dispatcher. Its type is
     * Any, so observers must unwrap the ConsumableEvent and its DashboardState themselves.
     */
    private val _transferStatus = MutableLiveData<Any>()
    val transferStatus: LiveData<Any> = _transferStatus

    /**
     * Written only by the DashboardState.setStatus() extension, so it receives every
     * DashboardState sent in receiver form, such as EmptyState at the start of a full dashboard
     * load.
     */
    private val _deleteAccountStatus = MutableLiveData<Any>()
    val deleteAccountStatus: LiveData<Any> = _deleteAccountStatus

    /**
     * Written only by the status.DashboardEvent.setStatus() extension. That receiver type is fully
     * qualified because the imported domain DashboardEvent shadows the simple name.
     */
    private val _searchAccountStatus = MutableLiveData<Any>()
    val searchAccountStatus: LiveData<Any> = _searchAccountStatus

    /**
     * Holds the current search text and the favorites-only flag, starting as an empty query that
     * is not favorites-only. Nothing collects it. filterRecentContacts reads .value directly, so
     * every mutator must call filterRecentData itself.
     */
    private val filters: MutableStateFlow<RecentFilterValues> = MutableStateFlow(RecentFilterValues("", false))

    /**
     * UNLIMITED capacity means send never suspends for lack of space, so setFavoriteAccount cannot
     * be blocked by a slow consumer.
     */
    private val favoriteUpdateChannel = Channel<FavoriteUpdate>(Channel.UNLIMITED)
    /**
     * Held around every processFavoriteUpdate call, so the network save, local cache write and
     * re-filter for one toggle finish before the next toggle starts.
     */
    private val updateMutex = Mutex()

    /**
     * Last non-null bottom banner received. It is kept so onKeyboardVisibilityChanged can show it
     * again once the keyboard hides.
     */
    private var bannerBottomInformation: BannerBottomInformation2? = null

    /**
     * Taken from the body header in handleRecentAccountsGrouped. When true, favorite messages get
     * the entity as a second placeholder and are flagged to use a subtitle.
     */
    private var useAdditionalFormat: Boolean = false

    /**
     * A flag used to check if the header load is enabled. Starts false, so split refresh calls
     * take the ApprovedState path until this is set.
     */
    private var isHeaderLoadEnabled: Boolean = false

    /**
     * Set false when a coach-mark list arrives, and back to true by coachmarkFinished. While
     * false, showClipboardShortcut emits nothing.
     */
    private var isCoachmarkFinished: Boolean = true

    /**
     * Whether a snackbar is shown to the user when they favorite a recent transfer account.
     */
    private var shouldShowFavoriteSnackbar = true

    /**
     * The consumer lives as long as viewModelScope and runs on Dispatchers.IO, so it starts before
     * any setFavoriteAccount call can send.
     */
    init {
        // Favorite updates are processed one at a time, in the order they were sent.
        viewModelScope.launch(Dispatchers.IO) {
            // consumeEach handles items in FIFO order and stops when the scope is cancelled.
            favoriteUpdateChannel.consumeEach { update ->
                updateMutex.withLock {
                    processFavoriteUpdate(update)
                }
            }
        }
    }

    /**
     * Counts only profiles whose isFavorite is exactly true, so a null flag counts as not
     * favorite. A null list gives 0. Example: flags [true, null, false] give 1.
     */
    fun getFavoriteAmountAccounts(list: List<Profile>?): Int {
        return list.orEmpty().filter { it.isFavorite == true }.size
    }

    /**
     * With filterFav false the same list instance is returned unchanged.
     */
    private fun filterFavorites(list: List<Profile>, filterFav: Boolean): List<Profile> {
        return if (filterFav) list.filter { it.isFavorite == true } else list
    }

    /**
     * Suspends in the caller's coroutine and does not emit any status. It only forwards to the
     * header use case.
     */
    suspend fun getDashboardHeaderResponse(
        flowId: String,
        skippedModalId: String,
        grouped: Boolean?,
        skipRegulateUser: Boolean,
    ) = dashboardUseCases.getTransferDashboardHeaderUseCase(
        flowId,
        skippedModalId,
        grouped,
        skipRegulateUser
    )

    /**
     * The steps run in order on dispatcher.io: reset the recent list, emit EmptyState2, store
     * flowId in the session, then fetch init config and hand it to the handler. The session flowId
     * is therefore set before any later handler reads it, for example in
     * handleClipboardShortcutSetup.
     */
    private fun getDashboardInitConfig(
        flowId: String,
        skippedModalId: String,
        skipRegulateUser: Boolean,
    ) {
        viewModelScope.launch(dispatcher.io) {
            recentListRepository.initRecentList()
            setStatus(EmptyState2)
            transferSessionRepository.setFlowId(flowId)
            handleADashboardInitConfigResponse(
                response = dashboardUseCases.getDashboardInitConfigUseCase(),
                flowId = flowId,
                skippedModalId = skippedModalId,
                skipRegulateUser = skipRegulateUser
            )
        }
    }

    /**
     * Smart suggestions are emitted first. If the init config has no model, nothing further
     * happens. Otherwise isRecentGroupedEnabled chooses between the split header/body refresh and
     * a single full dashboard call with grouped = false.
     */
    private suspend fun continueWithNormalFlow(
        response: Either.Left<ApiResponse<InitConfigModel>>,
        flowId: String,
        skippedModalId: String,
        skipRegulateUser: Boolean,
    ) {
        handleSmartSuggestions(flowId ?: "Unknown")
        response.value.getModel()?.let { model ->
            if (model.isRecentGroupedEnabled) {
                handleSplitRefreshCall(flowId, skippedModalId, model, skipRegulateUser)
            } else {
                getTransferDashboardResponse(
                    flowId,
                    skippedModalId,
                    grouped = false,
                    skipRegulateUser = skipRegulateUser
                )
            }
        }
    }

    /**
     * Launches a new coroutine on each call and reads cachedTransfers when that coroutine runs,
     * not when this is called.
     */
    private fun filterRecentData() {
        viewModelScope.launch(dispatcher.io) {
            filterRecentContacts(
                recentListRepository.cachedTransfers
            )
        }
    }

    /**
     * Both filter values are read once at the start, so a filter change made during this run only
     * takes effect on the next call. A null list emits nothing.
     */
    private suspend fun filterRecentContacts(list: List<Profile>?) {
        val filterFav = filters.value.isFavorite
        val query = filters.value.query

        list?.let { recentList ->
            // A contact matches when its searchable text holds every word of the query,
            // ignoring accents and case.
            val filteredList = filterFavorites(recentList, filterFav)
                .filter {
                    // An empty query keeps every profile that passed the favorites filter.
                    if (query.isEmpty()) {
                        true
                    } else {
                        // Matching is by substring, word by word. Example: query "Jose Ma" becomes
                        // ["jose", "ma"], and searchable ["José María"] becomes "jose maria",
                        // which holds both, so it matches. A double space yields an empty word,
                        // which is contained in every string.
                        val transformedQuery = query.removeAccents().lowercase()
                        val transformedName =
                            it.searchable.joinToString(" ").removeAccents().lowercase()

                        transformedQuery.split(" ").all { transformedName.contains(it) }
                    }
                }
            // The highlight words come from the query as typed, not the accent-stripped lowercase
            // form used for matching. Each matching profile is copied, so the cached profiles keep
            // their original styles.
            handleFilterResponse(filterFav, query, filteredList.map {
                it.copy(
                    nameStyle = it.name.highlightAll(query.split(" ")),
                    nicknameStyle = it.nickname?.highlightAll(query.split(" "))
                )
            })
        }
    }

    /**
     * Fetches only the recent-accounts body. It is used by the split refresh, the non-header
     * branch of handleSplitRefreshCall and retryTransferDashboardResponse.
     */
    internal suspend fun getDashboardBodyResponse() =
        dashboardUseCases.getTransferDashboardBodyUseCase()

    /**
     * Single-call variant that returns header and recent accounts together, handled by
     * handleApiResponse.
     */
    private suspend fun getDashboardResponse(
        flowId: String,
        skippedModalId: String,
        grouped: Boolean?,
        skipRegulateUser: Boolean,
    ) = dashboardUseCases.getTransferDashboardUseCase(
        flowId,
        skippedModalId,
        grouped,
        skipRegulateUser
    )

    /**
     * Returns the launched Job. Texts are reset and EmptyState goes to deleteAccountStatus before
     * the request. The static TransferSessionRepository.FLOW_ID is set here, unlike the instance
     * setFlowId used on the init-config path.
     */
    private fun getTransferDashboardResponse(
        flowId: String,
        skippedModalId: String,
        grouped: Boolean? = null,
        skipRegulateUser: Boolean
    ) = viewModelScope.launch(dispatcher.getIODispatcher()) {
        // Clears texts from any earlier load. handleApiResponse saves the new texts before any
        // handler reads them by key.
        crowdingRepository.resetCrowdingTexts()

        EmptyState.setStatus()

        TransferSessionRepository.FLOW_ID = flowId

        val dashboardResponse = getDashboardResponse(flowId, skippedModalId, grouped, skipRegulateUser)
        handleApiResponse(dashboardResponse)
    }

    /**
     * Header and body requests run concurrently as children of this launch. The header result is
     * always handled before the body result, so header states precede body states whichever
     * request finishes first.
     */
    private fun getTransferDashboardSplitResponse(
        flowId: String,
        skippedModalId: String,
        initConfigModel: InitConfigModel,
        skipRegulateUser: Boolean
    ) = viewModelScope.launch(dispatcher.getIODispatcher()) {
        val splitResponseHeader = async { splitResponseHeader(flowId, skippedModalId, initConfigModel, skipRegulateUser) }
        val splitResponseBody = async { splitResponseBody() }

        handleApiHeaderResponse(splitResponseHeader.await(), initConfigModel)

        handleApiBodyResponse(splitResponseBody.await())
    }

    /**
     * In this Either the Left side carries the ApiResponse and the Right side carries the failure.
     */
    private suspend fun handleADashboardInitConfigResponse(
        response: Either<ApiResponse, Exception>,
        flowId: String,
        skippedModalId: String,
        skipRegulateUser: Boolean
    ) {
        when (response) {
            is Either.Left -> {
                val status = response.value.status
                when (status) {
                    // SUCCESS proceeds with the normal dashboard flow.
                    ApiResponse.Status.SUCCESS.value -> continueWithNormalFlow(response, flowId, skippedModalId, skipRegulateUser)

                    // REDIRECT with a deeplink ends the flow with a Redirect state. Without a
                    // deeplink it proceeds as SUCCESS would.
                    ApiResponse.Status.REDIRECT.value -> {
                        // When deeplink is null continue with Normal Transfer dashboard flow
                        response.value.redirectDeeplink?.run {
                            Redirect(this).setStatus()
                        } ?: run {
                            continueWithNormalFlow(response, flowId, skippedModalId, skipRegulateUser)
                        }
                    }
                    else -> {
                        // Any other status ends the flow with NetworkError wrapping
                        // InvalidStatusException.
                        NetworkError(InvalidStatusException()).setStatus()
                    }
                }
            }
            is Either.Right -> {
                // The exception is mapped to an error code. When the P4.e check on that code
                // holds, a NetworkError is shown and loading stops. Otherwise the code falls back
                // to the single full dashboard call with grouped = null.
                val errorCode = ErrorCodes.fromException(response.value)
                if (P4.e(errorCode)) {
                    NetworkError(response.value).setStatus()
                    return
                }

                getTransferDashboardResponse(flowId, skippedModalId, null, skipRegulateUser)
            }
        }
    }

    /**
     * lastAttempt only selects the error texts. With false the user gets the retry message and
     * retry action. With true, as passed by retryTransferDashboardResponse, the user gets the
     * final error text and a null action.
     */
    private suspend fun handleApiBodyResponse(
        response: Either<TransferDashboardBody, Exception>,
        lastAttempt: Boolean = false
    ) {
        when (response) {
            is Either.Left -> {
                handleRecentAccountsGrouped(response.value)
            }
            is Either.Right -> {
                // Failures pass the same P4.e check as the init config. Only failures that do not
                // pass it become a recent-list BodyError.
                val errorCode = ErrorCodes.fromException(response.value)
                if (P4.e(errorCode)) {
                    NetworkError(response.value).setStatus()
                } else {
                    if (lastAttempt) {
                        BodyError(
                            ERROR_LIST_RECENTS,
                            crowdingRepository.getCrowdingText(TRANSFER_HUB_RECENT_ACCOUNT_ERROR),
                            null
                        ).setStatus()
                    } else {
                        BodyError(
                            ERROR_LIST_RECENTS,
                            crowdingRepository.getCrowdingText(TRANSFER_HUB_RECENT_ACCOUNT_RETRY),
                            crowdingRepository.getCrowdingText(TRANSFER_HUB_RECENT_ACCOUNT_RETRY_ACTION)
                        ).setStatus()
                    }
                }
            }
        }
    }

    /**
     * The global trackingEnabled becomes true only when the config value is "true" in any case. A
     * missing key or response gives false. Texts are saved before the header is handled, because
     * later handlers read texts by key through crowdingRepository.
     */
    private suspend fun handleApiHeaderResponse(response: Either<ApiResponse<*>, Exception>, initConfigModel: InitConfigModel) {
        when (response) {
            is Either.Left -> {
                trackingEnabled = response.value?.getConfigValue("is_crowdin_tracking_enabled")?.toBoolean() ?: false
                saveCrowdInTexts(response.value.texts)
                handledHeaderResponse(response.value, initConfigModel)
            }

            is Either.Right -> handleDashboardException(response.value)
        }
    }

    /**
     * Same sequence as the header handler, but for the single full-dashboard response: set the
     * tracking flag, save texts, then handle the model.
     */
    private suspend fun handleApiResponse(response: Either<ApiResponse<TransferDashboardHeader>, Exception>) {
        when (response) {
            is Either.Left -> {
                trackingEnabled = response.value?.getConfigValue("is_crowdin_tracking_enabled")?.toBoolean() ?: false
                saveCrowdInTexts(response.value.texts)
                handledDashboardResponse(response.value)
            }

            is Either.Right -> handleDashboardException(response.value)
        }
    }

    // The bottom banner is hidden while the keyboard is visible.
    private suspend fun handleBannerBottomInformation(
        bannerBottomInformation: BannerBottomInformation?,
        isKeyboardVisible: Boolean = false
    ) {
        // A null banner returns before the assignment below, so an earlier banner stays stored. A
        // keyboard-hidden call after that can still show the stored banner.
        if (bannerBottomInformation == null || isKeyboardVisible) {
            setStatus(TimeoutState)
            return
        }
        this.bannerBottomInformation = bannerBottomInformation
        setStatus(ShowBannerBottomInformation(bannerBottomInformation))
    }

    /**
     * An empty banner list emits UnavailableState, and a non-empty one emits ShowBannerList with
     * that list.
     */
    private suspend fun handleBannerList(bannerList: List<BannerItem>) {
        bannerList.ifNotEmpty(
            emptyAction = { setStatus(UnavailableState) },
            otherAction = { safeBannerList ->
                setStatus(ShowBannerList(safeBannerList))
            }
        )
    }

    /**
     * A null list changes nothing. Any non-null list, even an empty one, holds back the clipboard
     * shortcut until coachmarkFinished runs. The header path calls this for both the header and
     * the init-config coach marks.
     */
    private suspend fun handleCoachMark(coachMarkList: List<CoachMark>?) {
        coachMarkList?.let {
            isCoachmarkFinished = false
            setStatus(ShowCoachMark(coachMarkList))
        }
    }

    /**
     * isOnline is null when config or the key is missing, and true only for "true" in any case. It
     * is stored even when null, so it overwrites an earlier value. SetUpLinks receives the raw
     * maps.
     */
    private suspend fun handleConfigAndText(config: Map<String, String?>?, text: Map<String, String?>?) {
        val isOnline = config?.get("is_online_user")?.toBoolean()
        transferSessionRepository.isUserOnline = isOnline
        setStatus(SetUpLinks(config, text))
    }

    /**
     * Every exception from the header or full dashboard request ends up as a NetworkError on
     * transferStatus.
     */
    private suspend fun handleDashboardException(exception: Exception) {
        setStatus(NetworkError(exception))
    }

    /**
     * A Left response is checked further by its status in onDeleteAccountSuccess. A Right response
     * carries the exception into DeleteAccountError.
     */
    internal suspend fun handleDeleteResponse(response: Either<ApiResponse<Unit>, Exception>, recentId: String) {
        when (response) {
            is Either.Left -> onDeleteAccountSuccess(response.value, recentId)
            is Either.Right -> setStatus(DeleteAccountError(response.value))
        }
    }

    /**
     * A missing ExtraMethods emits ValidationState instead of hiding the section silently.
     */
    private suspend fun handleExtraMethods(extraMethod: ExtraMethods?) {
        if (extraMethod == null) {
            setStatus(ValidationState)
        } else {
            setStatus(ShowExtraMethods(extraMethod))
        }
    }

    /**
     * An empty result is turned into a message that depends on the favorites flag and the query. A
     * non-empty result emits Filtered with the styled profiles.
     */
    private suspend fun handleFilterResponse(
        favorite: Boolean,
        query: String,
        profileList: List<Profile>
    ) {
        if (profileList.isEmpty()) {
            handledEmptyFilter(favorite, query)
        } else {
            setStatus(Filtered(profileList))
        }
    }

    /**
     * No state is emitted when the modal is absent.
     */
    private suspend fun handleModalNewbieUser(modalCard: ModalCard?) {
        modalCard?.let {
            setStatus(ShowModalNewbieUser(it))
        }
    }

    /**
     * The list is stored on the repository before any state is emitted, so getRecentAccounts and
     * observers that read the repository see the new list.
     */
    private suspend fun handleRecentAccounts(recentAccounts: List<RecentAccount>) {
        (recentListRepository as RecentListRepositoryImpl).recentTransfers = recentAccounts

        recentAccounts.ifNotEmpty(
            onList = { handleRecentAccountsSuccess(it) },
            onEmpty = { handleRecentAccountsFailure() }
        )
    }

    /**
     * Stores the profiles, or null, as the cache that search and favorite filtering read later. A
     * null body emits the empty-recents message followed by PendingState.
     */
    private suspend fun handleRecentAccountsGrouped(transferDashboardBody: TransferDashboardBody?) {
        (recentListRepository as RecentListRepositoryImpl).cachedTransfers = transferDashboardBody?.profiles

        if (transferDashboardBody != null) {
            // This is set before the profiles are handled, so favorite toggles processed
            // afterwards use this body's format.
            setUseAdditionalFormat(transferDashboardBody.header?.useAdditionalFormat)
            transferDashboardBody.profiles.ifNotEmpty(
                onList = {
                    handleRecentAccountsGroupedSuccess(transferDashboardBody)
                },
                onEmpty = { handleRecentAccountsGroupedFailure() }
            )
        } else {
            setStatus(
                ShowEmptyRecentAccountsGrouped(
                    "empty_list_recents",
                    (crowdingRepository as CrowdingRepositoryImpl).getCrowdingText("transfer_hub_recent_account_empty_title")
                )
            )
            setStatus(PendingState)
        }
    }

    /**
     * CancelledState is always emitted before the ungrouped recent-accounts states.
     */
    private suspend fun handleRecentAccountsNoGrouped(recentAccounts: List<RecentAccount>) {
        setStatus(CancelledState)
        handleRecentAccounts(recentAccounts)
    }

    /**
     * Only stores the banner on the session repository. No state is emitted.
     */
    private fun handleRegulatedFlowBanner(regulatedFlowBanner: RegulatedFlowBanner) {
        transferSessionRepository.regulatedBannersData = regulatedFlowBanner
    }

    /**
     * Emitted first on the init-config path, before any dashboard data is requested.
     */
    private suspend fun handleSmartSuggestions(flowId: String) {
        setStatus(ShowSmartSuggestions(flowId))
    }

    /**
     * With header loading enabled, header and body load in parallel in a new coroutine. Otherwise
     * ApprovedState is emitted and only the body is fetched, in the current coroutine. In that
     * case init-config coach marks and modal are not shown.
     */
    private suspend fun handleSplitRefreshCall(
        flowId: String,
        skippedModalId: String? = null,
        initConfigModel: InitConfigModel? = null,
        skipRegulateUser: Boolean = false
    ) {
        if (isHeaderLoadEnabled) {
            getTransferDashboardSplitResponse(flowId, skippedModalId, initConfigModel, skipRegulateUser)
        } else {
            setStatus(ApprovedState)
            handleApiBodyResponse(getDashboardBodyResponse())
        }
    }

    /**
     * Handles a full dashboard response with each section handler in fixed order, ending with
     * SuccessState. showClipboardShortcut launches its own coroutine, so its OfflineState may
     * arrive before or after the states that follow it here.
     */
    private suspend fun handleSuccessDashboardResponse(
        domain: TransferDashboardHeader?,
        config: Map<String, String>?,
        text: Map<String, String>?
    ) {
        handleRecentAccountsNoGrouped(domain?.recentAccounts)
        handleClipboardShortcutSetup(config)
        showClipboardShortcut()
        showRedirectDeeplink(config)
        handleConfigAndText(config, text)

        handleWithdrawMethods(domain?.withdrawMethods)
        handleVoiceOfCostumer(domain?.voiceOfCostumer)
        handleBannerBottomInformation(domain?.bannerBottomInformation)
        handleBannerList(domain?.bannerList)
        handleTransferExperience(domain?.transferExperience)
        handleExtraMethods(domain?.extraMethods)

        // The regulated-user flag is stored before the regulated banner and the timeout
        // configuration are handled.
        transferSessionRepository.isRegulatedUser = domain?.isRegulatedUser

        handleRegulatedFlowBanner(domain?.regulatedFlowBanner)
        handleTimeOutConfiguration(domain?.timeOutConfiguration)

        setStatus(SuccessState)
    }

    /**
     * Same order as the full-dashboard handler, with three differences. It starts with coach marks
     * instead of recent accounts, because recent accounts come from the body request. It adds the
     * newbie modal. It handles timeout before the regulated banner.
     */
    private suspend fun handleSuccessHeaderResponse(
        domain: TransferDashboardHeader?,
        config: Map<String, String>?,
        text: Map<String, String>?
    ) {
        handleCoachMark(domain?.coachMarks)
        handleClipboardShortcutSetup(config)
        showClipboardShortcut()
        showRedirectDeeplink(config)
        handleConfigAndText(config, text)

        handleWithdrawMethods(domain?.withdrawMethods)
        handleVoiceOfCostumer(domain?.voiceOfCostumer)
        handleBannerBottomInformation(domain?.bannerBottomInformation)
        handleBannerList(domain?.bannerList)
        handleTransferExperience(domain?.transferExperience)
        handleExtraMethods(domain?.extraMethods)

        handleModalNewbieUser(domain?.modalNewbieUser)

        handleTimeOutConfiguration(domain?.timeOutConfiguration)
        handleRegulatedFlowBanner(domain?.regulatedFlowBanner)

        setStatus(SuccessState)
    }

    /**
     * Métodos para manejar responses y el estado de la UI
     */
    private suspend fun handleTimeOutConfiguration(configuration: InactivityConfiguration?) {
        // A timeout is configured only when both the redirect deeplink and the timer are present.
        // Otherwise no state is emitted.
        configuration?.let {
            val deeplink = it.redirectDeeplink
            val timeOut = it.timer
            if (deeplink != null && timeOut != null) {
                setStatus(ConfigureInactivityTimeOut(deeplink, timeOut))
            }
        }
    }

    /**
     * A missing transfer experience emits ZeroBalanceState.
     */
    private suspend fun handleTransferExperience(
        transferExperience: TransferExperience?,
    ) {
        if (transferExperience != null) {
            setStatus(ShowTransferExperience(transferExperience))
        } else {
            setStatus(ZeroBalanceState)
        }
    }

    /**
     * A missing voice-of-customer block emits IdleState.
     */
    private suspend fun handleVoiceOfCostumer(voiceOfCostumer: VoiceOfCostumer2?) {
        if (voiceOfCostumer != null) {
            setStatus(ShowVoiceOfCostumer(voiceOfCostumer))
        } else {
            setStatus(IdleState)
        }
    }

    /**
     * A non-empty list emits ShowWithdrawMethods, and an empty one emits LoadingState.
     */
    private suspend fun handleWithdrawMethods(withdrawMethod: List<WithDrawMethod>) {
        withdrawMethod.ifNotEmpty(onValueSet = {
            setStatus(ShowWithdrawMethods(it))
        }) {
            setStatus(LoadingState)
        }
    }

    /**
     * Unlike the init-config handler, a REDIRECT here without a deeplink becomes NetworkError with
     * InvalidDeeplinkException instead of continuing.
     */
    private suspend fun handledDashboardResponse(result: ApiResponse<TransferDashboardHeader?>) {
        when (result.status) {
            ApiResponse.Status.REDIRECT.value -> {
                val deeplink = result.redirectDeeplink

                deeplink?.let { setStatus(Redirect2(it)) }
                    ?: setStatus(NetworkError(InvalidDeeplinkException()))
            }

            ApiResponse.Status.SUCCESS.value -> {
                val headerDomain = result.model
                val actions = result.config
                val text = result.texts
                handleSuccessDashboardResponse(headerDomain, actions, text)
            }

            else -> {
                setStatus(NetworkError(InvalidStatusException()))
            }
        }
    }

    /**
     * Only SUCCESS and ERROR are handled. Any other status emits nothing, so the UI gets no delete
     * result.
     */
    private suspend fun onDeleteAccountSuccess(response: ApiResponse<Unit>, recentId: String) {
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> onSuccessDeleteResponse(recentId)
            ApiResponse.Status.ERROR.value -> setStatus(DeleteAccountError)
        }
    }

    /**
     * The checks run in order. Favorites with a query gives the favorites-search message, and any
     * other query gives the general search message. With an empty query the favorites-empty title
     * is shown whether or not the favorites tab is selected. Example: favorites tab, empty query,
     * no favorites gives FavoriteEmpty.
     */
    private suspend fun handledEmptyFilter(isFavoriteTabSelected: Boolean, filterText: String) {
        when {
            isFavoriteTabSelected && filterText.isNotEmpty() -> {
                setStatus(
                    FilterEmpty(
                        crowdingRepository.getCrowdingText("transfer_hub_recent_account_empty_search_favorites")
                    )
                )
            }

            filterText.isNotEmpty() -> {
                setStatus(
                    FilterEmpty(
                        crowdingRepository.getCrowdingText("transfer_hub_recent_account_empty_search")
                    )
                )
            }

            else -> {
                setStatus(
                    FavoriteEmpty(
                        crowdingRepository.getCrowdingText("transfer_hub_recent_account_empty_title_favorites"),
                        "empty_list_favorites"
                    )
                )
            }
        }
    }

    /**
     * On SUCCESS the header sections are followed by the init-config coach marks and newbie modal,
     * then the snackbar flag is saved. REDIRECT returns right after its single state.
     */
    private suspend fun handledHeaderResponse(
        response: ApiResponse<TransferDashboardHeader?>,
        initConfigModel: InitConfigModel
    ) {
        when (response.status) {
            ApiResponse.Status.REDIRECT.value -> {
                val deeplink = response.redirectDeeplink

                deeplink?.let { setStatus(Redirect2(it)) }
                    ?: setStatus(NetworkError(InvalidDeeplinkException()))
                return
            }

            ApiResponse.Status.SUCCESS.value -> {
                val headerDomain = response.model
                val actions = response.config
                val text = response.texts
                handleSuccessHeaderResponse(headerDomain, actions, text)
                handleCoachMark(initConfigModel.coachMark)
                handleModalNewbieUser(initConfigModel.modalCard)
                saveShouldShowFavoriteSnackbar(response)
            }

            else -> {
                setStatus(NetworkError(InvalidStatusException()))
            }
        }
    }

    /**
     * Placeholders depend on useAdditionalFormat. Example: name "Ana" with entity null gives
     * ["Ana", ""] with the flag on and ["Ana"] with it off. Here Either.Right leads to the success
     * path and Either.Left to the error path.
     */
    private suspend fun processFavoriteUpdate(favoriteUpdate: FavoriteUpdate) {
        val params = if (useAdditionalFormat) {
            listOf(favoriteUpdate.name, favoriteUpdate.entity.orEmpty())
        } else {
            listOf(favoriteUpdate.name)
        }

        when (dashboardUseCases.saveAccountFavoriteStateUseCase.invoke(
            favoriteUpdate.id,
            favoriteUpdate.isFavorite
        )) {
            is Either.Right -> {
                // The cached flag is updated before the re-filter below, so the favorites tab
                // reflects the change at once.
                saveFavoriteLocalList(
                    favoriteUpdate.isFavorite,
                    favoriteUpdate.id
                )
                setStatus(
                    FavoriteMessageSuccess(
                        message = crowdingRepository.getCrowdingText(
                            if (favoriteUpdate.isFavorite) "added_favorite_profile_message_success"
                            else "remove_favorite_profile_message_success"
                        ).replacePlaceholders(*params.toTypedArray()),
                        useSubtitle = useAdditionalFormat
                    )
                )
                filterRecentData()
            }
            is Either.Left -> {
                // statusSwitch carries the opposite of the requested state, and position
                // identifies which row's switch it refers to.
                setStatus(
                    FavoriteMessageError(
                        message = crowdingRepository.getCrowdingText(
                            if (favoriteUpdate.isFavorite) "added_favorite_profile_message_error"
                            else "remove_favorite_profile_message_error"
                        ).replacePlaceholders(*params.toTypedArray()),
                        position = favoriteUpdate.position,
                        statusSwitch = !favoriteUpdate.isFavorite,
                        useSubtitle = useAdditionalFormat
                    )
                )
            }
        }
    }

    /**
     * LiveData.value must be set on the main thread, so every emission switches to
     * Dispatchers.Main whatever dispatcher the caller uses.
     */
    private suspend fun setStatus(event: DashboardState) =
        withContext(Dispatchers.Main) {
            _transferStatus.value = ConsumableEvent(event)
        }

    /**
     * The account is removed from the local list before FailureOutcome is emitted on
     * transferStatus.
     */
    private suspend fun onSuccessDeleteResponse(id: String) {
        recentListRepository.removeRecentTransferByRecentId(id)
        setStatus(FailureOutcome)
    }

    /**
     * The cached profiles are mutated in place. Every profile with a matching id gets the new
     * flag, and the same list reference is written back.
     */
    private suspend fun saveFavoriteLocalList(isLiked: Boolean, id: String) {
        val temp = RecentListRepositoryImpl.cachedTransfers
        temp?.forEach {
            if (it.id == id) it.isFavorite = isLiked
        }
        RecentListRepositoryImpl.cachedTransfers = temp
    }

    /**
     * A null value counts as false.
     */
    private fun setUseAdditionalFormat(value: Boolean?) {
        useAdditionalFormat = value ?: false
    }

    /**
     * Texts are saved before StaticTextSuccess is emitted. A null map saves null and emits an
     * empty map.
     */
    private suspend fun saveCrowdInTexts(keyMap: Map<String, String>?) {
        crowdingRepository.saveCrowdingTexts(keyMap)
        setStatus(
            StaticTextSuccess(
                keyMap.orEmpty()
            )
        )
    }

    /**
     * isHeaderLoadEnabled is read only when handleSplitRefreshCall runs, so this affects later
     * refreshes, not one already in progress.
     */
    fun disableHeaderLoad() {
        isHeaderLoadEnabled = false
    }

    fun enableHeaderLoad() {
        isHeaderLoadEnabled = true
    }

    fun coachmarkFinished() {
        isCoachmarkFinished = true
    }

    /**
     * Marks the journey inactive and clears its id on the session repository.
     */
    fun clearJourneyId() {
        transferSessionRepository.isJourneyActive = false
        transferSessionRepository.setJourneyId(null)
    }

    /**
     * Builds an id-to-name map. Later entries overwrite earlier ones with the same id. Example:
     * [(a,X), (a,Y)] gives {a=Y}.
     */
    fun convertToHashMap(extraData: List<FtuConfigurator.Track.Data>): HashMap<String, String> {
        val result = HashMap<String, String>()
        extraData.forEach {
            result[it.id] = it.name
        }
        return result
    }

    /**
     * Runs the bottom-sheet build on Dispatchers.IO and returns without waiting for it.
     */
    fun createBottomSheetModel(
        options: Profile.Options,
        isFavorite: Boolean,
        position: Int,
        map: HashMap<String, String>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            createBottomSheetModelTask(
                options,
                isFavorite,
                position,
                map
            )
        }
    }

    /**
     * position is zero-based. Example: with 3 steps, position 2 gives 2 + 1 == 3, which ends the
     * coach marks and lets the clipboard shortcut show.
     */
    fun checkLastCoachmark(position: Int, coachmarksSteps: Int) {
        if (position + 1 == coachmarksSteps) {
            coachmarkFinished()
            showClipboardShortcut()
        }
    }

    /**
     * Emits ProcessingState only when isSiteMLB() holds. On other sites the returned Job does
     * nothing.
     */
    fun expandRecentAccounts(): Job = viewModelScope.launch {
        if (isSiteMLB()) {
            setStatus(ProcessingState)
        }
    }

    /**
     * Keeps the current query and only changes the favorites flag before re-filtering.
     */
    fun favoriteInRecentAccounts(isFavorite: Boolean) {
        filters.value = filters.value.copy(isFavorite = isFavorite)
        filterRecentData()
    }

    /**
     * Read-through property, evaluated on the session repository at each access.
     */
    val mustResetJourneyId: Boolean
        get() = transferSessionRepository.mustResetJourneyId

    val regulatedFlowBanner: RegulatedFlowBanner?
        get() = transferSessionRepository.regulatedFlowBanner

    val isUserRegulated: Boolean?
        get() = transferSessionRepository.isUserRegulated

    /**
     * Empty strings stand in for null flowType or inputType. The result is null when
     * TransferMetadataProvider holds no user input.
     */
    fun getExtraDataToMetaData(): HashMap<String, String>? {
        val input = TransferMetadataProvider.getUserInput()
        return if (input != null) {
            hashMapOf(
                "flow_type" to (input.flowType ?: ""),
                "input_type" to (input.inputType ?: ""),
            )
        } else {
            null
        }
    }

    /**
     * Reads the static recent list on RecentListRepositoryImpl and emits it as is.
     */
    fun getRecentAccounts() {
        viewModelScope.launch(Dispatchers.IO) {
            val recentAccounts = RecentListRepositoryImpl.recentAccounts
            setStatus(ShowRecentAccounts(recentAccounts))
        }
    }

    /**
     * The shortcut is set up only for a non-empty clipboard_flow_id. It carries the session
     * flowId, or "unknown" when that is null.
     */
    suspend fun handleClipboardShortcutSetup(config: Map<String, String>?) {
        val clipboardFlowId = config?.get("clipboard_flow_id")
        if (!clipboardFlowId.isNullOrEmpty()) {
            setStatus(SetupClipboardShortcut(clipboardFlowId, transferSessionRepository.flowId ?: "unknown"))
        }
    }

    /**
     * Location suggestion is suppressed whenever the clipboard shortcut is showing.
     */
    fun handleLocationSuggestion(isClipboardShown: Boolean, flowId: String?): Job =
        viewModelScope.launch {
            if (!isClipboardShown) {
                setStatus(ShowLocationSuggestion(flowId))
            }
        }

    /**
     * A null account skips the delete, but the re-filter still runs.
     */
    fun onAccountDeleted(account: RecentAccount?): Job =
        viewModelScope.launch(Dispatchers.IO) {
            account?.let { recentListRepository.deleteAccount(it) }
            filterRecentData()
        }

    /**
     * Re-evaluates the stored banner. Visible keyboard gives TimeoutState, hidden keyboard shows
     * the banner again if one is stored.
     */
    fun onKeyboardVisibilityChanged(isVisible: Boolean): Job =
        viewModelScope.launch { handleBannerBottomInformation(bannerBottomInformation, isVisible) }

    /**
     * Writes the literal "false" into the shared transfer metadata for the fraud-warning flag.
     */
    fun resetMetadataFraudWarningModalState() {
        tCOMetadataManager.addValues(mapOf("continue_with_fraud_warning" to "false"))
    }

    /**
     * Resets the search text and sets showOnlyFavorites to false, then does not re-filter.
     */
    fun restoreDefaultFilterValues() {
        filters.value = filters.value.copy(query = "", showOnlyFavorites = false)
    }

    /**
     * Emits RetractRecentAccounts only when isSiteMLB() holds.
     */
    fun retractRecentAccounts(): Job =
        viewModelScope.launch {
            if (isSiteMLB()) {
                setStatus(RetractRecentAccounts)
            }
        }

    /**
     * DashboardLoading is emitted before the body refetch. lastAttempt = true means a further
     * failure shows the final error with no retry action.
     */
    fun retryTransferDashboardResponse(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(DashboardLoading)
            val response = getDashboardBodyResponse()
            handleApiBodyResponse(response, lastAttempt = true)
        }

    /**
     * Journey id extraction from the URI is delegated to the Uri extension, which writes into the
     * session.
     */
    fun saveJourneyId(data: Uri?) {
        data.saveJourneyIdFromUri(transferSessionRepository)
    }

    /**
     * The sub-flow is recorded together with the selected account.
     */
    fun saveRecentAccountSelected(recentAccount: RecentAccount) {
        transferSessionRepository.saveSubFlow(SubFlow.ALL_SITES_RECENT_ACCOUNT)
        transferSessionRepository.recentAccountSelected = recentAccount
    }

    /**
     * Copies the flag from the response.
     */
    fun saveShouldShowFavoriteSnackbar(response: ApiResponse<DashboardResponse>) {
        shouldShowFavoriteSnackbar = response.shouldShowFavoriteSnackbar()
    }

    fun saveTransferMethodSelected(transferMethodId: String) {
        transferSessionRepository.saveTransferMethodId(transferMethodId)
    }

    /**
     * Only isSiteMLM() sites do anything. The parsed input is stored as metadata only when valid,
     * but OpenDAExperience is emitted with the deeplink either way.
     */
    fun saveUserInput(deeplink: String) {
        if (isSiteMLM()) {
            viewModelScope.launch(Dispatchers.IO) {
                val userInput = deeplink.toTransferRequestUserInput()
                if (userInput.isValidTransferRequestUserInput()) {
                    TransferMetadataProvider.setMetadata(userInput)
                }
                setStatus(OpenDAExperience(deeplink))
            }
        }
    }

    /**
     * Keeps the favorites flag and replaces the query before re-filtering.
     */
    fun searchInRecentAccounts(query: String) {
        filters.value = filters.value.copy(query = query)
        filterRecentData()
    }

    /**
     * The launch only enqueues the update. The init consumer applies updates one at a time, in
     * send order.
     */
    fun setFavoriteAccount(isFavorite: Boolean, id: String?, name: String, position: Int?, entity: String?) {
        viewModelScope.launch {
            favoriteUpdateChannel.send(FavoriteUpdate(isFavorite, id, name, position, entity))
        }
    }

    /**
     * Runs in a new coroutine and emits OfflineState only once the coach marks are finished.
     */
    fun showClipboardShortcut() {
        viewModelScope.launch {
            if(isCoachmarkFinished){
                OfflineState.setStatus()
            }
        }
    }

    /**
     * Emits SetRedirectDeeplink only for a non-empty redirect_deeplink value in config.
     */
    suspend fun showRedirectDeeplink(config: Map<String, String>?) {
        config?.get(REDIRECT_DEEPLINK)?.let {
            if (it.isNotEmpty()) {
                SetRedirectDeeplink(it).setStatus()
            }
        }
    }

    /**
     * Metadata, shared key values and the session are cleared before any load starts.
     * skipRegulateUser is true only for "true" in any case. The three sites named here take the
     * init-config path, and every other site makes a single full dashboard call with grouped =
     * false.
     */
    fun validateSiteId(deeplinkFlowId: String?, deeplinkSkippedModalId: String?, skipRegulateUser: String) {
        TransferMetadataProvider.clear()
        TransactionDataManager.keyValues = null
        transferSessionRepository.clearSession()
        if (isSiteMLA()
            || isSiteMLB()
            || isSiteMLM()) {
            getDashboardInitConfig(deeplinkFlowId, deeplinkSkippedModalId, skipRegulateUser.toBoolean())
        } else {
            getTransferDashboardResponse(deeplinkFlowId, deeplinkSkippedModalId, false, skipRegulateUser.toBoolean())
        }
    }

    /**
     * Receiver form for DashboardState: it posts to deleteAccountStatus instead of transferStatus,
     * on the main thread.
     */
    private suspend fun DashboardState.setStatus() {
        withContext(Dispatchers.Main) {
            _deleteAccountStatus.value = ConsumableEvent(this@setStatus)
        }
    }

    /**
     * Receiver form for the status DashboardEvent type: it posts to searchAccountStatus on the
     * main thread.
     */
    private suspend fun com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardEvent.setStatus() {
        withContext(Dispatchers.Main) {
            _searchAccountStatus.value = ConsumableEvent(this@setStatus)
        }
    }

    /**
     * String keys used to read config maps, shared metadata and crowding texts by name.
     */
    companion object {
        const val REDIRECT_DEEPLINK = "redirect_deeplink"
        private const val FRAUD_MODAL_STATE_METADATA_KEY = "continue_with_fraud_warning"
        private const val FLOW_TYPE = "flow_type"
        private const val INPUT_TYPE = "input_type"
        const val CLIPBOARD_FLOW_ID = "clipboard_flow_id"
        private const val ACCOUNT_QUERY_PARAMETER = "account"
        private const val USER_ID_QUERY_PARAMETER = "user_id"
        private const val TRANSFER_METHOD_QUERY_PARAMETER = "transfer_method"
        private const val CARD = "tarjeta"
        private const val CLABE = "clabe"
        private const val LOCATION_SUGGESTION_ENABLED_FEATURE_FLAG = "is_dashboard_location_suggestion_enabled"
        private const val ERROR_LIST_RECENTS = "error_list_recents"
        private const val TRANSFER_HUB_RECENT_ACCOUNT_ERROR = "transfer_hub_recent_account_error"
        private const val TRANSFER_HUB_RECENT_ACCOUNT_RETRY = "transfer_hub_recent_account_retry"
        private const val TRANSFER_HUB_RECENT_ACCOUNT_RETRY_ACTION = "transfer_hub_recent_account_retry_action"
    }
}
