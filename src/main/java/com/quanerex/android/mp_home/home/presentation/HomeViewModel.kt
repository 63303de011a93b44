/*
 * Drives the home screen: it loads the home feed, turns each result into a single screen state and
 * handles the events the screen sends back. fetchHome streams results from the home use case into
 * collectFetchHome. That step keeps or replaces the displayed domain, saves pendings, surfaces
 * instant actions and modals, and rebuilds the default tracking data. Most changes flow through
 * the private _uiState, which uiState merges with the global amount-redaction flag; refresh and
 * loading flags live in two separate flows. Network, repository and use-case calls run in
 * viewModelScope on the injected dispatcher. State is written with update blocks or replaced via
 * copy.
 */
package com.quanerex.android.mp_home.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mp.analytics.core.TrackBuilder2
import com.quanerex.android.mp.banking.domain.usecase.AnimationCompletionUseCase
import com.quanerex.android.mp.banking.domain.usecase.TabSeenUseCase
import com.quanerex.android.mp.pendings.data.repository.PendingRepositoryImpl
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.pendings.domain.model.PendingModel
import com.quanerex.android.mp.pendings.domain.model.PendingV2Model
import com.quanerex.android.mp.pendings.domain.usecase.PendingRepositoryHolder
import com.quanerex.android.mp.pendings.domain.usecase.PendingRepositoryProvider
import com.quanerex.android.mp.pendings.domain.usecase.SavePendingsUseCase
import com.quanerex.android.mp.toolkit.composition.HomeRefreshState
import com.quanerex.android.mp.toolkit.composition.IfpeLoadingState
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.getOrNull
import com.quanerex.android.mp3.common.cache.model.mapToScreenState
import com.quanerex.android.mp3.components.text.FujiTextHtmlConverter
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.data.nfc.NfcStatusManager
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionHomeCongrats
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.ActionModal
import com.quanerex.android.mp_home.home.data.repository.dismisscontent.DismissContentRepositoryImpl
import com.quanerex.android.mp_home.home.data.repository.notification.NotificationRepositoryImpl
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantActionDomain
import com.quanerex.android.mp_home.home.domain.usecase.ErrorResult
import com.quanerex.android.mp_home.home.domain.usecase.ErrorResultMapper
import com.quanerex.android.mp_home.home.domain.usecase.GetHomeUseCase
import com.quanerex.android.mp_home.home.domain.usecase.HomeConstantsHolder
import com.quanerex.android.mp_home.home.domain.usecase.HomeStateHolder
import com.quanerex.android.mp_home.home.domain.usecase.HomeUseCase
import com.quanerex.android.mp_home.home.domain.usecase.RefreshUseCase
import com.quanerex.android.mp_home.home.domain.usecase.dismisscontent.DismissContentUseCase
import com.quanerex.android.mp_home.home.domain.usecase.instantaction.ConfirmInstantActionSeenUseCase
import com.quanerex.android.mp_home.home.domain.usecase.instantaction.InstantActionEligibilityChecker
import com.quanerex.android.mp_home.home.domain.usecase.notification.NotificationUseCase
import com.quanerex.android.mp_home.home.presentation.skeleton.SkeletonPlaceholders
import com.quanerex.android.mp_home.modal.data.remote.model.ModalAssetLayoutStyleResponse
import com.quanerex.android.mp_home.modal.data.remote.model.ModalDataLayoutStyleResponse
import com.quanerex.android.mp_home.modal.data.remote.model.ModalResponse
import com.quanerex.android.mp_home.modal.domain.model.ModalButton
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain
import com.quanerex.android.mp_home.modal.domain.model.ModalHeader
import com.quanerex.android.mp_home.modal.domain.model.ModalLayoutStyle
import com.quanerex.android.mp_home.modal.domain.model.ModalMetadata
import com.quanerex.android.mp_home.modal.domain.model.ModalPage
import com.quanerex.android.mp_home.modal.domain.model.ModalTextLink
import com.quanerex.android.mp_home.modal.domain.model.toModalText
import com.quanerex.android.mp_home.modal.domain.usecase.ConfirmModalDismissedUseCase
import com.quanerex.android.mp_home.pendings.PendingResourceIds
import com.quanerex.android.mp_home.sections.xsell.domain.DismissContentModel
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingFlowUseCase
import com.quanerex.android.onboarding.onboarding.domain.usecase.IsOnboardingCacheExpiredUseCaseImpl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to Dispatchers.IO and is passed to every background launch in this
 * class. Tests can inject their own dispatcher here.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class HomeViewModel(
    private val trackingFacade: AnalyticsTracker,
    private val getHomeUseCase: GetHomeUseCase,
    private val dismissContentUseCase: DismissContentUseCase,
    private val confirmInstantActionSeenUseCase: ConfirmInstantActionSeenUseCase,
    private val shouldLaunchInstantActionUseCase: InstantActionEligibilityChecker,
    private val confirmModalDismissedUseCase: ConfirmModalDismissedUseCase,
    private val getPendingUseCase: PendingRepositoryProvider,
    private val savePendingUseCase: SavePendingsUseCase,
    private val getAmountRedactionStatusUseCase: HomeUseCase,
    private val updateTrackingUseCase: RefreshUseCase,
    private val getErrorHomeUseCase: ErrorResultMapper,
    private val dismissPendingUseCase: PendingRepositoryHolder,
    private val getNotificationCountUseCase: NotificationUseCase,
    private val animationCompletionUseCase: AnimationCompletionUseCase,
    private val isOnboardingCacheExpiredUseCase: OnboardingFlowUseCase,
    private val isAccessibilityPillFeatureFlagEnabledUseCase: HomeConstantsHolder,
    private val tabSeenUseCase: TabSeenUseCase,
    private val isNewCarouselFeatureFlagEnabledUseCase: HomeStateHolder,
    private val nfcProvider: NfcListener,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // Callback to launch the instant action activity
    private var onLaunchInstantActionActivity: ((ActionHomeCongrats, Map<String, Any?>?) -> Unit)? = null

    /**
     * Starts the opt-out collector as soon as the view model is created, so the tracker follows
     * the redaction flag even before any home data arrives.
     */
    init {
        // Only trackingFacade and viewModelScope are used by this call. Both are available at this
        // point, before the state properties below are initialized.
        trackAmountVisibility()
    }

    /**
     * Initial state: a loading view built from the skeleton placeholders and zero notifications.
     * It is used both to seed _uiState and as the initialValue of uiState, so a new subscriber
     * sees the same skeleton either way.
     */
    private val skeletonState = HomeUiState(
        homeDomain = FujiViewState.Loading(SkeletonPlaceholders.skeletonModel),
        notificationCount = 0
    )

    /**
     * Single mutable source of screen state; every handler below changes it through update or
     * copy, never by building a fresh HomeUiState.
     */
    private val _uiState = MutableStateFlow(skeletonState)

    // Separate UI state for home refresh (independent from main uiState)
    private val _homeRefreshUiState = MutableStateFlow(HomeRefreshState())
    /**
     * Kept apart from uiState so toggling the pull-to-refresh indicator does not re-emit the whole
     * home state.
     */
    val homeRefreshUiState: StateFlow<HomeRefreshState> = _homeRefreshUiState

    /**
     * Tracks whether the previous content is being kept while a reload is pending;
     * collectFetchHome sets it from ErrorResult.shouldKeepPreviousState.
     */
    private val _ifpeLoadingState = MutableStateFlow(IfpeLoadingState())
    /**
     * Exposed read-only; setIfpeLoadingState is the only writer.
     */
    val ifpeLoadingState: StateFlow<IfpeLoadingState> = _ifpeLoadingState

    /**
     * Controls screen state.
     */
    val uiState: StateFlow<HomeUiState> = _uiState
        .asStateFlow()
        .combine(
            FujiAmountRedactable.isRedacted,
        ) { homeUiState, isAmountRedacted ->
            homeUiState.copy(isAmountRedacted = isAmountRedacted)
        }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = skeletonState)

    /**
     * Processes any event that's triggered on the screen.
     */
    fun handleEvent(event: HomeEvent) {
        // Each event maps to one private handler; events that carry no usable id, such as
        // RemoveFailedSection with a null sectionId, are ignored.
        when (event) {
            is HomeEvent.RetryHome -> fetchHome()
            is HomeEvent.ConfirmInstantActionSeen -> confirmInstantActionSeen(event.id, event.optimisticDelivery)
            is HomeEvent.FetchDismissContent -> dismissMerchContent(event.dismissContentModel)
            is HomeEvent.ClearSnackbarMessage -> clearSnackbarMessage()
            is HomeEvent.ShowModal -> showModal(event.modalDomain)
            is HomeEvent.ConfirmModalDismissed -> confirmModalDismissed()
            is HomeEvent.DismissPending -> dismissPending(event.pendingItem)
            is HomeEvent.PullToRefresh -> {
                // Order matters for a pull: amounts go to skeleton, the tracking config is
                // refetched and the refresh indicator turns on before the network-only fetch
                // starts.
                setSkeletonAmountState()
                // The refetch runs in its own coroutine, so it is not awaited before the fetch
                // below begins.
                flushPrintsTracking()
                // Turned off again by collectFetchHome on each result or by the catch block in
                // fetchHome on failure.
                setHomeRefreshState(true)
                // NETWORK_ONLY bypasses cached data; when the flow completes, the pull analytics
                // event is sent using whatever state is current at that moment.
                fetchHome(FujiCacheable.SourcePolicy.NETWORK_ONLY) { uiState -> onHandleEventState(uiState) }
            }
            is HomeEvent.RemoveFailedSection -> event.sectionId?.let { removeFailedSection(it) }
            is HomeEvent.NotifyBankingAnimationAndSaveCache ->
                notifyBankingAnimation(
                    event.comboId,
                    event.frequency
                )
            is HomeEvent.ScrollToTop -> scrollToTop()
            is HomeEvent.ClearOnboardingNavigation -> clearOnboardingNavigation()
            is HomeEvent.DismissCongrats -> dismissCongrats()
            is HomeEvent.NotifyBankingTabWasSeenWithHighlight ->
                notifyBankingTabSeenWithHighlight(
                    event.contentId,
                    event.publicationId,
                    event.realestatesId,
                )
            is HomeEvent.OpenBottomSheet -> openBottomSheet(event.id)
            is HomeEvent.CloseBottomSheet -> closeBottomSheet()
            is HomeEvent.ShowPendingError -> handleDismissPendingError()
            is HomeEvent.HidePending -> hideSectionPending()
        }
    }

    /**
     * Tracks every change of the amount redaction status.
     */
    private fun trackAmountVisibility() {
        // The collector lives as long as viewModelScope and runs on the scope's default
        // dispatcher, not the injected one.
        viewModelScope.launch {
            // isRedacted is a shared flow on FujiAmountRedactable, so redaction changes made
            // anywhere in the app reach this collector.
            FujiAmountRedactable.isRedacted.collect {
                // A redacted amount sets the tracker's opt-out to true; revealing it sets opt-out
                // back to false.
                trackingFacade.setOptOut(it)
            }
        }
    }

    /**
     * Refreshes home data.
     * @param source Controls where data is read from.
     * @param onCompletion Called with the current [HomeUiState] when the fetch flow completes.
     */
    fun fetchHome(
        source: FujiCacheable.SourcePolicy = FujiCacheable.SourcePolicy.ALL,
        onCompletion: (HomeUiState) -> Unit = {}
    ) {
        // Failed sections hidden during the previous load are shown again, so each fetch gives
        // every section a fresh chance to render.
        clearRemovedSections()
        // Launches a new collection each call; earlier fetches are not cancelled here.
        viewModelScope.launch(dispatcher) {
            // The use case may emit several results for one call (for example cached then network
            // under SourcePolicy.ALL); each is handled by the collect block.
            getHomeUseCase
                .invoke(source)
                .catch { error ->
                    catchFetchHome(error = getErrorHomeUseCase.toErrorResult(FujiResult.Failure<HomeDomain>(error)))
                    // On an exception the refresh indicator and the keep-previous-state loader are
                    // both cleared, since collectFetchHome will not run for this failure.
                    setHomeRefreshState(false)
                    // Without this the loader could stay active after a failure that followed a
                    // keep-previous-state result.
                    setIfpeLoadingState(false)
                }.onCompletion {
                    // Runs after success or after the catch handled an error, and passes the
                    // latest state, which already holds the last result or error.
                    onCompletion(_uiState.value)
                }
                .collect { result ->
                    collectFetchHome(
                        errorResult = getErrorHomeUseCase.toErrorResult(result),
                        result = result,
                        eventData = result.getOrNull()?.trackingInfo?.eventData
                    )
                    // Tracking is rebuilt after the state update; a result without data (getOrNull
                    // is null) leaves the tracker untouched.
                    updateTracking(trackingFacade, result.getOrNull())
                }
        }
    }

    /**
     * Confirms that the instant action was seen and removes it from state.
     * @param id Instant action ID.
     * @param optimisticDelivery Optimistic delivery flag.
     */
    private fun confirmInstantActionSeen(id: String, optimisticDelivery: Boolean? = null) {
        // The instant action is cleared from the state only after the confirmation call finishes.
        viewModelScope.launch(dispatcher) {
            confirmInstantActionSeenUseCase.invoke(id, optimisticDelivery)
        }.invokeOnCompletion {
            // Setting instantActionDomain to null hides the instant action on the next emission.
            _uiState.update { mState ->
                mState.copy(
                    instantActionDomain = null,
                )
            }
        }
    }

    /**
     * Reports that the merch content was dismissed.
     */
    private fun dismissMerchContent(dismissContentModel: DismissContentModel) {
        // Fire-and-forget: no state changes after the post, and its result is not observed.
        viewModelScope.launch(dispatcher) {
            (dismissContentUseCase.dismissContentRepository as DismissContentRepositoryImpl).post(dismissContentModel)
        }
    }

    /**
     * Clears the error snackbar message from the UI state.
     */
    private fun clearSnackbarMessage() {
        // Only the message is cleared; doomsdayType is kept so a full-screen error stays in place
        // while the snackbar goes away.
        _uiState.update { mState ->
            mState.copy(
                isTriggered = false,
                errorUiState = HomeUiState.ErrorUiState(mState.errorUiState.doomsdayType, null)
            )
        }
    }

    /**
     * Called once per emitted result from fetchHome, always before updateTracking for the same
     * result.
     */
    @Suppress("ComplexMethod")
    private fun collectFetchHome(
        errorResult: ErrorResult,
        result: FujiResult<HomeDomain>,
        eventData: Map<String, Any?>?
    ) {
        // Any result, success or failure, ends pull-to-refresh.
        setHomeRefreshState(false)
        // When the error mapping asks to keep the previous state, the loader stays on to show that
        // the displayed data is stale.
        if (errorResult.shouldKeepPreviousState) {
            setIfpeLoadingState(true)
        } else {
            setIfpeLoadingState(false)
        }
        // The new state is built from the current one, so fields this method does not touch
        // (modal, notifications, bottom sheet) survive every reload.
        _uiState.update { state ->
            val newHomeDomain = if (errorResult.shouldKeepPreviousState) {
                // Keeps whatever was displayed before, even if it is still the skeleton.
                state.homeDomain
            } else {
                // Failures map to FujiViewState.Error.Data(0); for data results the lambda runs
                // its side effects and returns the home domain that becomes the screen's content.
                result.mapToScreenState(FujiViewState.Error.Data(0)) { homeDomain ->
                    savePending(result, homeDomain)
                    // Runs before updatedPending, so instant actions and modals are read from the
                    // domain as received.
                    fetchInstantAction(result, homeDomain, eventData)
                    // Its return value is what mapToScreenState places in the new state.
                    updatedPending(homeDomain)
                }
            }

            // isSkeletonAmount is true whenever the result carries data. isTriggered marks that a
            // result was applied. The pending section is shown again after every load, undoing
            // hideSectionPending.
            state.copy(
                homeDomain = newHomeDomain,
                isSkeletonAmount = result.getOrNull() != null,
                isTriggered = true,
                pendingUiState = state.pendingUiState.copy(
                    showPending = true
                ),
                errorUiState = HomeUiState.ErrorUiState(
                    errorResult.doomsdayType,
                    errorResult.snackbarMessageResourceId
                )
            )
        }
    }

    /**
     * Only the error fields change; the displayed home content and the other flags are left as
     * they were.
     */
    private fun catchFetchHome(
        error: ErrorResult
    ) {
        // The snackbar resource id may be null, in which case no snackbar message is set.
        _uiState.update { state ->
            state.copy(
                errorUiState = HomeUiState.ErrorUiState(
                    error.doomsdayType,
                    error.snackbarMessageResourceId
                )
            )
        }
    }

    /**
     * Gets the data that will allow the
     * instant action to be displayed.
     * @param result [FujiResult] of [HomeDomain].
     * @param homeDomain The returned Home domain data.
     * @param eventData The event data handed to the congrats launcher.
     */
    private fun fetchInstantAction(
        result: FujiResult<HomeDomain>,
        homeDomain: HomeDomain,
        eventData: Map<String, Any?>?,
    ) {
        // Not fetch instant action data when returned from cache.
        if (result is FujiResult.Cached) return

        // Only the first instant action of the list is considered; a null or empty list stops
        // here.
        val instantAction = homeDomain.instantActions?.firstOrNull() ?: return
        // True if at least one action is a modal or a congrats action; any other action type alone
        // is not rendered.
        val hasSupportedAction = instantAction.actions.any { action ->
            action.content is ActionModal || action.content is ActionHomeCongrats
        }

        // For example, a list of [modal, congrats] shows the modal and may launch the congrats.
        // Several modals overwrite each other, so the last one stays in state.
        if (hasSupportedAction) {
            // Modals are shown without the eligibility check; only the congrats branch checks
            // canShowInstantAction.
            instantAction.actions.forEach { action ->
                when (val actionContent = action.content) {
                    is ActionModal -> showModal(actionContent.modalResponse.toModalDomain())
                    is ActionHomeCongrats ->
                        fetchHomeCongratsAction(
                            actionContent = actionContent,
                            instantAction = instantAction,
                            eventData = eventData
                        )
                    else -> {
                        // Other actions are not rendered.
                    }
                }
            }
        } else if (shouldLaunchInstantActionUseCase.canShowInstantAction(instantAction.id)) {
            // With no supported action, the instant action itself is published as state, but only
            // if the eligibility checker allows this id.
            _uiState.update { mState ->
                mState.copy(instantActionDomain = instantAction)
            }
        }
    }

    /**
     * Maps the modal response of an instant action to its domain model.
     */
    private fun ModalResponse.toModalDomain(): ModalDomain {
        // A missing layout style falls back to DEFAULT, which maps to a single page; SLIDER maps
        // to multiple pages.
        val layoutStyle = when (content.dataLayoutStyle ?: ModalDataLayoutStyleResponse.DEFAULT) {
            // Both enum values are handled, so the when is exhaustive without an else branch.
            ModalDataLayoutStyleResponse.DEFAULT -> ModalLayoutStyle.SINGLE_PAGE
            ModalDataLayoutStyleResponse.SLIDER -> ModalLayoutStyle.MULTI_PAGE
        }
        // One ModalPage is built per entry of content.data, in order; an empty list gives a modal
        // with no pages.
        val pages = content.data.map { page ->
            ModalPage(
                page.title?.let { FujiTextHtmlConverter.sanitize(it) },
                page.subtitle?.toModalText(),
                page.assetName?.let { assetName ->
                    when (content.assetLayoutStyle ?: ModalAssetLayoutStyleResponse.IMAGE) {
                        // The header type comes from the modal-wide asset style, defaulting to
                        // IMAGE; a page without assetName gets no header.
                        ModalAssetLayoutStyleResponse.IMAGE -> ModalHeader.Image(assetName)
                        ModalAssetLayoutStyleResponse.ILLUSTRATION -> ModalHeader.Illustration(assetName)
                        ModalAssetLayoutStyleResponse.THUMBNAIL -> ModalHeader.Thumbnail(assetName)
                    }
                }
            )
        }
        // Absent button groups give null buttons; a button with no title gets an empty title but
        // keeps its link and action id.
        val primaryAction = content.actions?.primaryAction?.let {
            ModalButton(it.title ?: "", it.link, it.actionId)
        }
        // Built the same way as the primary button.
        val secondaryAction = content.actions?.secondaryAction?.let {
            ModalButton(it.title ?: "", it.link, it.actionId)
        }
        // Same title fallback as the buttons, but rendered as a text link.
        val textAction = content.actions?.textAction?.let {
            ModalTextLink(it.title ?: "", it.link, it.actionId)
        }
        // Metadata and eventData are read from the response itself, not from the home tracking
        // data passed to fetchInstantAction.
        return ModalDomain(
            layoutStyle = layoutStyle,
            pages = pages,
            primaryButton = primaryAction,
            secondaryButton = secondaryAction,
            textAction = textAction,
            metadata = ModalMetadata(realEstateId, publicationId, content.contentId),
            eventData = eventData
        )
    }

    /**
     * Launches the congrats instant action when it can be shown.
     */
    private fun fetchHomeCongratsAction(
        actionContent: ActionHomeCongrats,
        instantAction: InstantActionDomain,
        eventData: Map<String, Any?>?,
    ) {
        // An ineligible id launches nothing and never publishes the instant action.
        if (shouldLaunchInstantActionUseCase.canShowInstantAction(instantAction.id)) {
            // If the screen has not registered a launcher yet, nothing opens, but the delayed
            // confirmation below still runs.
            onLaunchInstantActionActivity?.invoke(actionContent, eventData)
            // Publishes the instant action to state two seconds later, after the launch.
            confirmInstantActionVisualizationWithDelay(instantAction)
        }
    }

    /**
     * Replaces any modal already in state; the screen shows whichever modal is current.
     */
    private fun showModal(modalDomain: ModalDomain) {
        _uiState.update { it.copy(modalDomain = modalDomain) }
    }

    /**
     * Called only from confirmModalDismissed, after the dismissal has been reported.
     */
    private fun dismissModal() {
        _uiState.update { it.copy(modalDomain = null) }
    }

    /**
     * Reports the dismissal of the modal that is currently in state, then removes it.
     */
    private fun confirmModalDismissed() {
        // With no modal in state there is nothing to confirm, and no coroutine is started.
        val modal = _uiState.value.modalDomain ?: return
        // The modal is captured before launching, so a later showModal does not change which modal
        // is confirmed.
        viewModelScope.launch(dispatcher) {
            // runCatching swallows failures of the use case, so the modal is still removed when
            // the report fails.
            runCatching {
                confirmModalDismissedUseCase.invoke(modal)
            }
        }.invokeOnCompletion {
            // Also runs if the coroutine is cancelled, so the modal never stays on screen after a
            // dismissal event.
            dismissModal()
        }
    }

    /**
     * Persists pending models from fresh results so dismissPending and the pending updaters can
     * read them back from the repository.
     */
    private fun savePending(
        result: FujiResult<HomeDomain>,
        homeDomain: HomeDomain,
    ) {
        // Cached results are skipped, so stored pendings are replaced only by network data.
        if (result is FujiResult.Cached) return

        // The section type is compared in lower case, so "Pending" and "PENDING" both match; only
        // the first matching section is saved, and only if its content is a PendingModel.
        homeDomain
            .sections
            .firstOrNull { it.type?.lowercase() == "pending" }
            ?.content
            ?.let { it as? PendingModel }
            ?.also {
                // Each save runs in its own coroutine; the V1 and V2 saves are independent, and
                // either one may be skipped.
                viewModelScope.launch(dispatcher) {
                    with(savePendingUseCase) { it.savePending() }
                }
            }

        // The second save runs only when the header holds a pending V2 component.
        headerPendingV2(homeDomain)
            ?.also { currentPendingModel ->
                viewModelScope.launch(dispatcher) {
                    // savePendingV2 is an extension scoped to the use case, hence the with block.
                    with(savePendingUseCase) { currentPendingModel.savePendingV2() }
                }
            }
    }

    /**
     * The first pending V2 model among the header's components, or null when there is none.
     */
    private fun headerPendingV2(homeDomain: HomeDomain): PendingV2Model? =
        homeDomain.header?.components?.firstNotNullOfOrNull { it.content as? PendingV2Model }

    /**
     * Removes one pending card: the trimmed model is computed first, then the backend dismissal is
     * sent.
     */
    private fun dismissPending(item: PendingItem) {
        // All repository work happens off the main thread on the injected dispatcher.
        viewModelScope.launch(dispatcher) {
            // first() waits for the first non-null stored model; if the flow ends without one, it
            // throws and no handler below runs.
            val currentPendingModel =
                (getPendingUseCase.pendingRepository as PendingRepositoryImpl)
                    .getPendings()
                    .filterNotNull()
                    .first()
            // Removes every item whose card id equals the dismissed card's id; the model is used
            // only to decide whether the section is now empty.
            val newModel = currentPendingModel.copy(
                items = currentPendingModel.items.filterNot { it.card?.id == item.card?.id }
            )

            (dismissPendingUseCase.repository as PendingRepositoryImpl)
                .dismissPending(
                    item.trackingData?.bu,
                    item.trackingData?.flow,
                    item.trackingData?.subflow,
                    item.trackingData?.buLine,
                    item.card?.referenceId
                )
                .catch {
                    // Any error from the dismissal flow is shown as a snackbar, and the loading
                    // indicator is released.
                    handleDismissPendingError()
                }
                .collect {
                    // Called once per emission of the dismissal flow; a flow that completes
                    // without emitting updates nothing.
                    handleDismissPendingSuccess(newModel)
                }
        }
    }

    /**
     * Replaces the whole refresh state rather than copying it, so only isRefreshing is carried.
     */
    fun setHomeRefreshState(isRefreshing: Boolean) {
        // Equal values are conflated by StateFlow, so repeated false calls do not re-emit.
        _homeRefreshUiState.update { HomeRefreshState(isRefreshing) }
    }

    /**
     * Same replace-not-copy pattern as the refresh state.
     */
    fun setIfpeLoadingState(isActive: Boolean) {
        // Writers are collectFetchHome and the catch block in fetchHome.
        _ifpeLoadingState.update { IfpeLoadingState(isActive) }
    }

    /**
     * Applies the V1 section update, then passes its result to the V2 header update.
     */
    private fun updatedPending(homeDomain: HomeDomain): HomeDomain {
        // homeDomain is passed twice: once as the source to search and once as the starting value
        // to modify.
        val domain = updatePendingV1(homeDomain, homeDomain)
        // The V2 update searches the original domain but starts from the result of the V1 step.
        return updatePendingV2(homeDomain, domain)
    }

    /**
     * Updates Pending V1.
     */
    private fun updatePendingV1(homeDomain: HomeDomain, currentDomain: HomeDomain): HomeDomain {
        // Starts from the given domain, which is returned unchanged when there is no pending
        // section.
        var newHomeDomain = currentDomain
        // Same case-insensitive "pending" match as savePending, but the index is kept so the
        // section can be replaced in place.
        val pendingPosition = homeDomain.sections.indexOfFirst { section ->
            section.type?.lowercase() == "pending"
        }
        // indexOfFirst returns -1 when no section matches.
        if (pendingPosition != -1) {
            // The collector keeps running for stored pendings and rebuilds the domain from
            // homeDomain on each model it receives.
            viewModelScope.launch(dispatcher) {
                (getPendingUseCase.pendingRepository as PendingRepositoryImpl).getPendings().filterNotNull().collect { pendingModel ->
                    newHomeDomain = homeDomain.copy(
                        sections = homeDomain.sections.toMutableList().apply {
                            // Only the content of the section at that index changes; its other
                            // fields and the rest of the list stay as they are.
                            this[pendingPosition] = this[pendingPosition].copy(content = pendingModel)
                        }
                    )
                }
            }
        }
        // Returns the variable right after the launch, without waiting for the collector.
        return newHomeDomain
    }

    /**
     * Updates Pending V2.
     */
    private fun updatePendingV2(homeDomain: HomeDomain, currentDomain: HomeDomain): HomeDomain {
        // Starts from the result of the V1 step.
        var newHomeDomain = currentDomain
        // The V2 path applies only when the header holds a pending V2 component.
        if (headerPendingV2(homeDomain) != null) {
            viewModelScope.launch(dispatcher) {
                // The mutable holder lets the collector write the latest rebuilt domain; it starts
                // from the current value.
                val result = Ref.ObjectRef<HomeDomain>().apply { element = newHomeDomain }
                // The collector puts each stored pending in place of the header's pending
                // component.
                (getPendingUseCase.pendingRepository as PendingRepositoryImpl).getPendingsV2()
                    .filterNotNull()
                    .collect(UpdatePendingV2Collector(homeDomain, result))
                // Reached only after the stored V2 flow completes.
                newHomeDomain = result.element
            }
        }
        // Returned right after the launch, as in the V1 path.
        return newHomeDomain
    }

    /**
     * Builds the default tracking data from the home tracking info and hands it to the tracking facade.
     *
     * @param trackingFacade tracking facade that receives the tracking data.
     * @param homeDomain The returned Home domain data.
     */
    private fun updateTracking(trackingFacade: AnalyticsTracker, homeDomain: HomeDomain?) {
        // A result without data leaves the current tracker in place.
        homeDomain?.let { domain ->
            val trackingInfo = domain.trackingInfo
            // A new builder is made each time, so fields from an earlier home result do not carry
            // over.
            val trackBuilder = TrackBuilder2()
            trackingInfo?.eventData?.let { eventData ->
                trackBuilder.defaultEventData.clear()
                trackBuilder.defaultEventData.putAll(eventData)
            }
            // The print event overrides the builder's event data and stream only for fields it
            // actually provides.
            trackingInfo?.events?.print?.let { printEvent ->
                printEvent.eventData?.let { trackBuilder.eventData = it }
                printEvent.stream?.let { trackBuilder.stream = it }
            }
            // Replaces the tracker for all later tracking calls.
            trackingFacade.setTracker(trackBuilder)
            // Starts another redaction collector in viewModelScope, in addition to the one started
            // in init.
            trackAmountVisibility()
        }
    }

    /**
     * Runs fetchConfig on the tracker in the background; pull-to-refresh calls this before its
     * network fetch.
     */
    fun flushPrintsTracking() {
        viewModelScope.launch(dispatcher) {
            trackingFacade.fetchConfig()
        }
    }

    /**
     * Publishes the instant action to the state after a short delay.
     *
     * @param instantAction The domain that keeps the instant action data.
     */
    fun confirmInstantActionVisualizationWithDelay(instantAction: InstantActionDomain) {
        // Not tied to any job, so several calls publish their instant actions in the order their
        // delays end.
        viewModelScope.launch(dispatcher) {
            // Two seconds, measured from when the congrats launcher is invoked.
            delay(2000L)
            // Uses the state as it is after the delay, so changes made meanwhile are kept.
            _uiState.update { mState ->
                mState.copy(
                    instantActionDomain = instantAction
                )
            }
        }
    }

    /**
     * Returns the launcher the screen registered, or null if none is set.
     */
    fun getOnLaunchInstantActionActivity(): ((ActionHomeCongrats, Map<String, Any?>?) -> Unit)? {
        return onLaunchInstantActionActivity
    }

    /**
     * Passing null unregisters the launcher; congrats actions then launch nothing but are still
     * published after the delay.
     */
    fun setOnLaunchInstantActionActivity(callback: ((ActionHomeCongrats, Map<String, Any?>?) -> Unit)?) {
        onLaunchInstantActionActivity = callback
    }

    /**
     * Exposes the tracker injected into this view model.
     */
    fun getTrackingFacade(): AnalyticsTracker {
        return trackingFacade
    }

    /**
     * Called from the pull-to-refresh completion with the state as it is when the fetch completes.
     */
    private fun onHandleEventState(it: HomeUiState) {
        // getOrNull gives null when the state holds no loaded home data, for example after an
        // error.
        val pullEvent = it.homeDomain?.getOrNull()
            ?.trackingInfo
            ?.events
            ?.pull
        // With no pull event the event is still tracked, with a null stream and an empty data map.
        trackingFacade.trackEvent(MP_PULL_EVENT_PATH, pullEvent?.stream, pullEvent?.eventData ?: emptyMap())
    }

    /**
     * Reads the flag directly; it is false when the flag is unset.
     */
    fun isAccessibilityPillFeatureFlagEnabled(): Boolean {
        // The injected holder is not consulted here.
        return FeatureFlagChecker.isFeatureEnabled("is_accessibility_pill_enabled", false)
    }

    /**
     * Same pattern as the accessibility flag, with default false.
     */
    fun isNewCarouselFeatureFlagEnabled(): Boolean {
        // Like the accessibility flag, this reads FeatureFlagChecker directly.
        return FeatureFlagChecker.isFeatureEnabled("is_new_carousel_enabled", false)
    }

    /**
     * Called with the default true at pull start; collectFetchHome sets the flag again from each
     * result.
     */
    fun setSkeletonAmountState(isSkeletonAmount: Boolean = true) {
        // Only the skeleton-amount flag changes.
        _uiState.update { state ->
            state.copy(
                isSkeletonAmount = isSkeletonAmount
            )
        }
    }

    /**
     * Keeps collecting the count; each call starts a separate collector, and each emitted count
     * replaces the value in state.
     */
    fun fetchNotifications() {
        // Runs on the injected dispatcher for as long as viewModelScope lives.
        viewModelScope.launch(dispatcher) {
            (getNotificationCountUseCase.notificationRepository as NotificationRepositoryImpl).get().collect { count ->
                _uiState.update { state ->
                    state.copy(notificationCount = count)
                }
            }
        }
    }

    /**
     * Records that the banking animation for this combo was shown.
     */
    private fun notifyBankingAnimation(comboId: String, frequency: String?) {
        // Fire-and-forget; the state is not changed.
        viewModelScope.launch(dispatcher) {
            // A null frequency is passed through orEmpty.
            animationCompletionUseCase.invoke(comboId, frequency.orEmpty())
        }
    }

    /**
     * Uses a counter instead of a boolean, so each request gives a distinct state value that
     * StateFlow does not conflate; for example, 2 becomes 3.
     */
    private fun scrollToTop() {
        // The screen reacts when the counter changes.
        _uiState.update { state ->
            state.copy(scrollToTopEvent = state.scrollToTopEvent + 1)
        }
    }

    /**
     * Computes the onboarding navigation flag in the background.
     */
    fun fetchOnboardingCacheExpired() {
        // The async flag read suspends, so it runs inside the coroutine.
        viewModelScope.launch(dispatcher) {
            // Unlike the synchronous flag reads above, this one may suspend; it defaults to false.
            val isOnboardingRulesEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("mp_onboarding_rules", false)
            // && short-circuits, so the cache-expiry check runs only when the onboarding rules
            // flag is on.
            _uiState.update { state ->
                state.copy(
                    shouldNavigateToOnboarding = isOnboardingRulesEnabled &&
                        (isOnboardingCacheExpiredUseCase as IsOnboardingCacheExpiredUseCaseImpl).invoke()
                )
            }
        }
    }

    /**
     * Resets the one-shot navigation flag once the screen has handled it, so it does not navigate
     * again.
     */
    private fun clearOnboardingNavigation() {
        // Only this flag is reset.
        _uiState.update { state ->
            state.copy(shouldNavigateToOnboarding = false)
        }
    }

    /**
     * Resets the congrats flag after the screen dismisses it.
     */
    private fun dismissCongrats() {
        // Only this flag is reset.
        _uiState.update { state ->
            state.copy(shouldShowCongrats = false)
        }
    }

    /**
     * All ids may be null; they are passed on unchanged.
     */
    private fun notifyBankingTabSeenWithHighlight(
        contentId: String?,
        publicationId: String?,
        realestatesId: String?
    ) {
        // Fire-and-forget; the state is not changed.
        viewModelScope.launch(dispatcher) {
            // tabSeenUseCase is invoked as a function.
            tabSeenUseCase(contentId, publicationId, realestatesId)
        }
    }

    /**
     * Hides a section that failed to render until the next fetchHome clears the set.
     */
    private fun removeFailedSection(sectionId: String) {
        // The set ignores duplicates, so removing the same id twice has no extra effect.
        _uiState.update { state ->
            state.copy(removedSectionIds = state.removedSectionIds + sectionId)
        }
    }

    /**
     * Called at the start of every fetchHome.
     */
    private fun clearRemovedSections() {
        // Resets to an empty set.
        _uiState.update { state ->
            state.copy(removedSectionIds = emptySet())
        }
    }

    /**
     * Updates the state to close the bottom sheet.
     */
    private fun closeBottomSheet() {
        // A null id means no bottom sheet is open.
        _uiState.update { state ->
            state.copy(activeBottomSheetId = null)
        }
    }

    /**
     * Updates the state to open the bottom sheet.
     */
    private fun openBottomSheet(bottomSheetId: String?) {
        // Only one sheet id is held; opening a second sheet replaces the first, and a null id
        // closes it.
        _uiState.update { state ->
            state.copy(activeBottomSheetId = bottomSheetId)
        }
    }

    /**
     * Updates the pending counters after a successful dismiss and hides the section when it is empty.
     */
    private fun handleDismissPendingSuccess(newModel: PendingModel) {
        // Both counters are incremented, for example 3 to 4, so the screen sees a new value each
        // time and can stop the loader and confirm success.
        _uiState.update { mState ->
            mState.copy(
                pendingUiState = mState.pendingUiState.copy(
                    hideLoadingDismissPendingEvent = mState.pendingUiState.hideLoadingDismissPendingEvent + 1,
                    dismissPendingSuccessEvent = mState.pendingUiState.dismissPendingSuccessEvent + 1
                )
            )
        }
        // An empty trimmed model means the last card was dismissed, so the whole section is
        // hidden.
        if (newModel.items.isEmpty()) {
            // The section is shown again by the next collectFetchHome.
            hideSectionPending()
        }
    }

    /**
     * Updates the pending counter and shows the dismiss error message.
     */
    private fun handleDismissPendingError() {
        // Only the hide-loading counter moves; the success counter keeps its value, so the screen
        // stops the loader without reporting success.
        _uiState.update { mState ->
            mState.copy(
                pendingUiState = mState.pendingUiState.copy(
                    hideLoadingDismissPendingEvent = mState.pendingUiState.hideLoadingDismissPendingEvent + 1,
                    dismissPendingSuccessEvent = mState.pendingUiState.dismissPendingSuccessEvent
                ),
                errorUiState = HomeUiState.ErrorUiState(
                    doomsdayType = mState.errorUiState.doomsdayType,
                    snackbarMessageResourceId = PendingResourceIds.mp_home_pending_dismiss_error
                )
            )
        }
    }

    /**
     * Updates the state to hide the section pending.
     */
    private fun hideSectionPending() {
        // Reversed by collectFetchHome, which sets showPending back to true on every result.
        _uiState.update { mState ->
            mState.copy(pendingUiState = mState.pendingUiState.copy(showPending = false))
        }
    }

    /**
     * Writes the value straight into the NFC status manager; the state flows are not changed.
     */
    fun updateNfcAvailability(isAvailable: Boolean) {
        (nfcProvider as NfcStatusManager).isNfcAvailable = isAvailable
    }

    /**
     * Holds the analytics path used by onHandleEventState.
     */
    private companion object {
        /**
         * Path of the pull-to-refresh analytics event.
         */
        private const val MP_PULL_EVENT_PATH = "/wallet_home/home/pull"
    }
}
