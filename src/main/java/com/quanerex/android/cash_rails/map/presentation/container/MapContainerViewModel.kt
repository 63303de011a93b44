/*
 * Drives a map container screen through a single StateFlow of ContainerState plus a SharedFlow of
 * one-shot ContainerUiEffect values, with processUiEvent as the only public entry that changes
 * anything. An InitialUiEvent loads the initial config. A MapExperience result is stored in
 * validatedInitialConfigDomain and turned into cached attrs (location modals, static map, store
 * and brand list config, filter config). After that, the state is Reset. Later events switch
 * between map, store list and brand list states, reading the cached attrs and the current state.
 * Most switches return silently when the config or the needed attrs are still null, so every list
 * or map transition depends on a prior successful MapExperience load.
 */
package com.quanerex.android.cash_rails.map.presentation.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.core.exception.RestrictionErrorException
import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl
import com.quanerex.android.cash_rails.map.domain.GetInitialConfigUseCase
import com.quanerex.android.cash_rails.map.domain.GetLocalDataUseCase
import com.quanerex.android.cash_rails.map.domain.GetViewWhenWithoutLocationOrGpsUseCase
import com.quanerex.android.cash_rails.map.domain.SaveWithoutLocationOrGpsUseCase
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.DynamicConfigResponseDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ExperienceType
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ModalDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.StaticConfigResponseDomain
import com.quanerex.android.cash_rails.map.presentation.container.mapper.ContainerMapper
import com.quanerex.android.cash_rails.map.presentation.container.mapper.FilterItemsMapper
import com.quanerex.android.cash_rails.map.presentation.container.mapper.StaticConfigMapper
import com.quanerex.android.cash_rails.map.presentation.container.model.ButtonsAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.HeaderAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.LocationMeliModalAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.LocationModalAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.PermissionMeliModalAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateComponentAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.BrandListConfigAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.FilterAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.FilterBarAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.HeaderStaticAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.InSituAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.InSituBottomSheetAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.MapStaticConfigAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.PaginationAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.RemittancesCardAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.SnackbarActionAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.SnackbarAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.StoreListConfigAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.UnpinnedStoreCardAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.FilterOptionsMerger
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterBottomSheetViewAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterGroupAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomAction
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies come in through the constructor. getDynamicConfigUseCase is never invoked here; it
 * is only used to reach its repository for a filter reload, and saveFirstExecutionTimerUseCase
 * only receives a true flag at start-up.
 */
class MapContainerViewModel(
    private val getInitialConfigUseCase: GetInitialConfigUseCase,
    private val getDynamicConfigUseCase: GetLocalDataUseCase,
    private val mapper: ContainerMapper,
    private val staticConfigMapper: StaticConfigMapper,
    private val dynamicConfigMapper: FilterItemsMapper,
    private val getViewWhenWithoutLocationOrGpsUseCase: GetViewWhenWithoutLocationOrGpsUseCase,
    private val saveFirstExecutionTimerUseCase: SaveWithoutLocationOrGpsUseCase,
) : ViewModel() {

    /**
     * Hidden is the value collectors see before any event arrives and before the initial config
     * has loaded.
     */
    private val initialUiState = ContainerState.Hidden

    /**
     * Brand list config built by mapperInitialConfig; while it is null, every brand list
     * transition returns without changing state.
     */
    private var brandListConfigAttrs: BrandListConfigAttrs? = null
    /**
     * Store list config from the same static config; the store list transitions and the
     * ShowMapFilterStoreListWithLocation switch bail out while it is null.
     */
    private var storeListConfigAttrs: StoreListConfigAttrs? = null
    /**
     * Public and nullable; map states accept it as is, so a map can be shown even when the static
     * config had no map settings.
     */
    var mapStaticConfigAttrs: MapStaticConfigAttrs? = null
    /**
     * Filter bar and modal attrs for the UI, replaced on each dynamic config mapping, including
     * the one after a filter reload.
     */
    var filterViewAttrs: FilterAttrs? = null
    var hasBottomFabMapEntryClicked: Boolean = false
    /**
     * Action of the secondary instruction button of meliDetailModal, refreshed on every
     * MapExperience load; null when any link of that chain is missing.
     */
    var secundaryLocationMeliModalInstruction: CustomActionBase? = null

    /**
     * Backing fields for the two public flags below; both start false and change only through
     * those setters.
     */
    private var _hasBottomSheetInSituBeenRaisedOnce = false
    private var _hasBottomSheetMapEntryBeenRaisedOnce = false

    /**
     * Plain pass-through so callers can read and set the flag; no logic runs on set.
     */
    var hasBottomSheetInSituBeenRaisedOnce: Boolean
        get() = _hasBottomSheetInSituBeenRaisedOnce
        set(value) {
            _hasBottomSheetInSituBeenRaisedOnce = value
        }

    /**
     * Same pass-through pattern as the in-situ flag, for the map-entry bottom sheet.
     */
    var hasBottomSheetMapEntryBeenRaisedOnce: Boolean
        get() = _hasBottomSheetMapEntryBeenRaisedOnce
        set(value) {
            _hasBottomSheetMapEntryBeenRaisedOnce = value
        }

    /**
     * A StateFlow replays its latest value to new collectors and skips an update equal to the
     * current value, which is why some handlers pass through Hidden before Reset.
     */
    private val uiState = MutableStateFlow<ContainerState>(initialUiState)
    /**
     * Created with default arguments, so there is no replay or buffer: emit suspends until current
     * subscribers take the value, and an effect emitted with no subscriber is dropped.
     */
    private val uiEffect = MutableSharedFlow<ContainerUiEffect>()

    /**
     * Set to true by handlerValidateTurnOnGpsSettingsUiEvent before its delayed Reset.
     */
    private var pendingGetGpsStatus: Boolean = false

    /**
     * GPS modal content built from the MapExperience locationModal; the GPS request handler
     * returns early while it is null.
     */
    private var locationModalAttrs: LocationModalAttrs? = null
    /**
     * Permission modal content; null when the config has no locationMeliModal, and then permission
     * requests and the brand-list cross-sell path do nothing.
     */
    private var locationMeliModalAttrs: LocationMeliModalAttrs? = null

    /**
     * Assigned only in handlerMapExperienceType, so it is either null or a MapExperience, and the
     * casts below fail only while it is still null.
     */
    private var validatedInitialConfigDomain: ExperienceType? = null

    companion object {
        /**
         * Milliseconds the screen stays Hidden after a back press before Reset is published.
         */
        private const val DELAY = 1000L
        /**
         * Milliseconds to wait after returning from the GPS settings flow before publishing Reset.
         */
        private const val DELAY_GPS_ACTIVATED_FROM_SETTING = 1000L

        /**
         * Message of the RestrictionErrorException placed in ShowRestriction for restricted users.
         */
        private const val USER_WITH_RESTRICTION = "user with restriction"
    }

    /**
     * Launches a coroutine per effect so non-suspending handlers can emit; the caller doesn't wait
     * for delivery.
     */
    private fun emitUiEffect(uiEffectToEmit: ContainerUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(uiEffectToEmit)
        }
    }

    /**
     * Runs the initial config use case in viewModelScope and maps its result to one state. Any
     * exception thrown by the use case becomes ShowError instead of escaping the coroutine.
     */
    private fun getInitialConfig(operation: String?, filters: List<String>?) {
        viewModelScope.launch {
            val result = runCatching {
                getInitialConfigUseCase.invoke(operation, filters)
            }

            result.onSuccess {
                // Restriction keeps the operation returned in the result, MapExperience fills the
                // caches and yields Reset, OldExperience hands over its deep link, and any other
                // ExperienceType yields Idle.
                val state = when (it) {
                    is ExperienceType.Restriction ->
                        ContainerState.ShowRestriction(
                            it.operation,
                            RestrictionErrorException(USER_WITH_RESTRICTION)
                        )

                    is ExperienceType.MapExperience -> handlerMapExperienceType(it)

                    is ExperienceType.OldExperience -> ContainerState.NavigateToOldExperience(
                        deepLink = it.deepLink
                    )

                    else -> ContainerState.Idle
                }
                // Published only after handlerMapExperienceType has filled the caches, so a
                // collector reacting to Reset already finds the attrs set.
                updateUiState(state)
            }

            // A null operation is replaced by an empty string, because ShowError takes a non-null
            // operation; the failure is tagged with STORE_MAP_EXPERIENCE.
            result.onFailure { error ->
                uiState.update {
                    ContainerState.ShowError(
                        operation = operation ?: "",
                        errorCode = ErrorCode.STORE_MAP_EXPERIENCE,
                        throwable = error
                    )
                }
            }
        }
    }

    /**
     * Wraps navigation in a one-shot effect; both the deep link and the track may be null and are
     * passed on unchanged.
     */
    private fun goToDeepLink(deepLink: String?, track: TrackAttrs? = null) {
        emitUiEffect(
            ContainerUiEffect.NavigateToDeepLinkUiEffect(
                deepLink = deepLink,
                track = track
            )
        )
    }

    /**
     * Builds the map state from the stored MapExperience; it does nothing before a MapExperience
     * has loaded. The header attrs are rebuilt from headerConfig on each call rather than cached.
     */
    private fun handleSeeMapUiEvent() {
        val config = validatedInitialConfigDomain as? ExperienceType.MapExperience ?: return
        updateUiState(
            ContainerState.ShowMapFilterStoreMap(
                filters = config.filters,
                configAttrs = mapStaticConfigAttrs,
                storeConfigDisplayed = config.staticConfig?.components?.storeConfig,
                additiveSolutions = mapper.toHeaderAttrs(config.headerConfig)
            )
        )
    }

    /**
     * Needs both the stored config and storeListConfigAttrs; if either is missing, the current
     * state is left unchanged.
     */
    private fun handleSeeStoreListWithLocationGrantedUiEvent() {
        val config = validatedInitialConfigDomain ?: return
        val storeListConfig = storeListConfigAttrs ?: return
        val mapConfig = config as? ExperienceType.MapExperience ?: return
        updateUiState(
            ContainerState.ShowStoreListWithLocation(
                filters = mapConfig.filters,
                storeListConfigAttrs = storeListConfig,
                additiveSolutions = mapper.toHeaderAttrs(mapConfig.headerConfig)
            )
        )
    }

    /**
     * Emits EmptyUiEffect and returns the launched Job, which processUiEvent ignores.
     */
    private fun handlerActivateGPSUiEvent() = viewModelScope.launch {
        uiEffect.emit(ContainerUiEffect.EmptyUiEffect)
    }

    /**
     * Back press handling. Going through Hidden makes Reset a change even when the state was
     * already Reset; otherwise the StateFlow would swallow the repeated value. Example: with state
     * Reset, the collector sees Hidden, and one second later sees Reset again.
     */
    private fun handlerCheckLocationStatusUiEvent() = viewModelScope.launch {
        updateUiState(ContainerState.Hidden)
        delay(DELAY)
        updateUiState(ContainerState.Reset)
    }

    /**
     * Dispatches on the runtime type of the action: a CustomAction becomes an
     * ExecuteActionUiEffect with the event's track, and a CustomActionMapper shows the brand list
     * without location. An action of any other type does nothing.
     */
    private fun handlerExecuteActionStoreUiEvent(uiEvent: ContainerUiEvent.ExecuteActionStoreUiEvent) {
        when (val action = uiEvent.action) {
            is CustomAction -> emitUiEffect(
                ContainerUiEffect.ExecuteActionUiEffect(
                    action = action,
                    track = uiEvent.track,
                )
            )

            is com.quanerex.android.cash_rails.map.presentation.map.mapper.CustomActionMapper -> handlerLocationNotGrantedUiEvent()
        }
    }

    /**
     * Both calls launch their own coroutines, so saving the flag is not awaited before the config
     * request starts.
     */
    private fun handlerInitialUiEvent(uiEvent: ContainerUiEvent.InitialUiEvent) {
        saveFirstExecutionTimer()
        getInitialConfig(uiEvent.operation, uiEvent.filters)
    }

    /**
     * Same guards and target state as updateStateToShowBrandListWithoutLocation: the stored
     * MapExperience plus brandListConfigAttrs; missing either leaves the state untouched.
     */
    private fun handlerLocationNotGrantedUiEvent() {
        val config = validatedInitialConfigDomain ?: return
        val mapConfig = config as? ExperienceType.MapExperience ?: return
        val listConfig = brandListConfigAttrs ?: return
        updateUiState(
            ContainerState.ShowBrandListWithoutLocation(
                filters = mapConfig.filters,
                configAttrs = listConfig,
                additiveSolutions = mapper.toHeaderAttrs(mapConfig.headerConfig)
            )
        )
    }

    /**
     * Caches everything later transitions read, in one pass: the validated config first, then the
     * GPS modal, then the permission modal and its secondary action, then the static and dynamic
     * config. It always returns Reset.
     */
    private fun handlerMapExperienceType(initialConfigType: ExperienceType.MapExperience): ContainerState {
        validatedInitialConfigDomain = initialConfigType

        // locationModal is used without a null check, while its track is optional and is mapped
        // only when present.
        initialConfigType.locationModal.let { headerMessageAttrs ->
            locationModalAttrs = LocationModalAttrs(
                toolbarTrack = headerMessageAttrs.track?.let {
                    mapper.trackAttrsMapper.toTrackAttrs(
                        it
                    )
                },
                title = headerMessageAttrs.title,
                subtitle = headerMessageAttrs.subtitle,
                linkLabel = headerMessageAttrs.linkLabel,
                actionButton = mapper.toButtonAttrs(headerMessageAttrs.actionButton),
                buttons = headerMessageAttrs.buttons.let { buttons ->
                    ButtonsAttrs(
                        mainButton = mapper.toActionButton(buttons.mainButton),
                        secondaryButton = mapper.toActionButton(buttons.secondaryButton)
                    )
                }
            )
        }

        // Assigned on every call, so a config without locationMeliModal clears the attrs of a
        // previous load; each of the two inner modals is independently optional.
        locationMeliModalAttrs = initialConfigType.locationMeliModal?.let { bottomSheetMessageAttrs ->
            LocationMeliModalAttrs(
                meliDetailModal = bottomSheetMessageAttrs.meliDetailModal?.let { buildHeaderAttrs(it) },
                meliDetailWithoutNotificationModal = bottomSheetMessageAttrs.meliDetailWithoutNotificationModal?.let { buildHeaderAttrs(it) }
            )
        }

        // Read from the attrs just built, so it must stay after the locationMeliModalAttrs
        // assignment.
        secundaryLocationMeliModalInstruction =
            locationMeliModalAttrs?.meliDetailModal?.instructionButtons?.secondaryButton?.action

        // Both mappers replace their fields outright; a null static or dynamic config sets the
        // derived attrs to null rather than keeping older values.
        mapperInitialConfig(initialConfigType.staticConfig)
        mapperDynamicConfig(initialConfigType.dynamicConfig)

        return ContainerState.Reset
    }

    /**
     * Converts a ModalDomain into PermissionMeliModalAttrs, mapping its main and secondary
     * instruction buttons through mapper.toActionButton.
     */
    private fun buildHeaderAttrs(modal: ModalDomain) = PermissionMeliModalAttrs(
        title = modal.title,
        modalInstruction = modal.modalInstruction,
        meliLogo = modal.meliLogo,
        instructionButtons = modal.instructionButtons.let { buttons ->
            ButtonsAttrs(
                mainButton = mapper.toActionButton(buttons.mainButton),
                secondaryButton = mapper.toActionButton(buttons.secondaryButton)
            )
        }
    )


    /**
     * Reloads dynamic config for the event's filters, then switches the view from the current
     * state. A failed reload is ignored and the previous filterViewAttrs stay in place, but the
     * view switch still runs.
     */
    private fun handlerMapFilterUiEvent(uiEvent: ContainerUiEvent.MapFromDetailViewUiEvent) {
        viewModelScope.launch {
            val result = runCatching {
                (getDynamicConfigUseCase.repository as MapRepositoryImpl)
                    .getDynamicConfig(uiEvent.filters)
            }
            result.onSuccess { dynamicConfig ->
                mapperDynamicConfig(dynamicConfig)
            }

            // Runs after the reload has finished, so the new filterViewAttrs are in place, and it
            // reads uiState as it is at that moment, not when the event arrived.
            showFromCrossSellViewHandler(uiEvent)
        }
    }

    /**
     * Decides between the permission modal and the brand list without location, and only when
     * permission modal attrs exist.
     */
    private fun handlerRequestLocationPermissionsUiEvent() {
        val safeLocationMeliModalAttrs = locationMeliModalAttrs ?: return
        viewModelScope.launch {
            // A true result shows the permission modal. A false result falls through takeIf to the
            // brand list without location. The run block returns Unit, which is non-null, so the
            // elvis branch runs only for false.
            val hasLocation = getViewWhenWithoutLocationOrGpsUseCase()
            hasLocation.takeIf { it }?.run {
                updateStateToDisplayLocationModal(safeLocationMeliModalAttrs)
            } ?: run {
                updateStateToShowBrandListWithoutLocation()
            }
        }
    }

    /**
     * Decides between the brand list without location and the GPS modal; it does nothing before
     * locationModalAttrs exist.
     */
    private fun handlerRequestTurnOnGpsUiEvent() {
        val safeLocationModalAttrs = locationModalAttrs ?: return

        viewModelScope.launch {
            val hasLocation = getViewWhenWithoutLocationOrGpsUseCase()

            // The brand list is chosen only when the use case returns false and the map is not
            // currently shown. Example: false while in ShowMapFilterStoreMap gives the GPS modal,
            // and true in any state also gives the GPS modal.
            hasLocation.takeIf { !it && uiState.value !is ContainerState.ShowMapFilterStoreMap }?.run {
                updateStateToShowBrandListWithoutLocation()
            } ?: run {
                updateStateToDisplayGPSModal(safeLocationModalAttrs)
            }
        }
    }

    /**
     * Hides the current screen, such as an error, before re-running the same initial config
     * request with the retry event's arguments.
     */
    private fun handlerRetrySeeInitialConfigUiEvent(uiEvent: ContainerUiEvent.RetrySeeInitialConfigUiEvent) {
        updateUiState(ContainerState.Hidden)
        getInitialConfig(
            operation = uiEvent.operation,
            filters = uiEvent.filters,
        )
    }

    /**
     * Brand list reached from the store list; the same guards as the other brand list transitions
     * apply, with a different target state so the UI can tell the origin.
     */
    private fun handlerSeeBrandListFromListStoreUiEvent() {
        val config = validatedInitialConfigDomain ?: return
        val listConfig = brandListConfigAttrs ?: return
        val mapConfig = config as? ExperienceType.MapExperience ?: return
        updateUiState(
            ContainerState.ShowBrandListFromListStore(
                filters = mapConfig.filters,
                configAttrs = listConfig,
                additiveSolutions = mapper.toHeaderAttrs(mapConfig.headerConfig)
            )
        )
    }

    /**
     * Brand list reached from the map; it only differs from the list-store variant in the state
     * class it publishes.
     */
    private fun handlerSeeBrandListFromMapUiEvent() {
        val config = validatedInitialConfigDomain ?: return
        val listConfig = brandListConfigAttrs ?: return
        val mapConfig = config as? ExperienceType.MapExperience ?: return
        updateUiState(
            ContainerState.ShowBrandListFromMap(
                filters = mapConfig.filters,
                configAttrs = listConfig,
                additiveSolutions = mapper.toHeaderAttrs(mapConfig.headerConfig)
            )
        )
    }

    /**
     * Reads helpButton from the header of whichever list or map state is current; in any other
     * state, such as Hidden or a modal, nothing happens.
     */
    private fun handlerSeeHelpUiEvent() {
        when (val state = uiState.value) {
            is ContainerState.ShowMapFilterStoreMap ->
                seeHelpUiEvent(state.additiveSolutions.helpButton)

            is ContainerState.ShowMapFilterBrandList ->
                seeHelpUiEvent(state.additiveSolutions.helpButton)

            is ContainerState.ShowStoreListWithLocation ->
                seeHelpUiEvent(state.additiveSolutions.helpButton)

            is ContainerState.ShowBrandListWithoutLocation ->
                seeHelpUiEvent(state.additiveSolutions.helpButton)

            is ContainerState.ShowBrandListFromMap ->
                seeHelpUiEvent(state.additiveSolutions.helpButton)

            is ContainerState.ShowMapFilterStoreListWithLocation ->
                seeHelpUiEvent(state.additiveSolutions.helpButton)

            is ContainerState.ShowBrandListFromListStore ->
                seeHelpUiEvent(state.additiveSolutions.helpButton)

            else -> Unit
        }
    }

    /**
     * Store info navigation is a plain deep link effect carrying the event's track.
     */
    private fun handlerSeeStoreInfoUiEvent(uiEvent: ContainerUiEvent.SeeStoreInfoUiEvent) {
        goToDeepLink(uiEvent.deepLink, uiEvent.track)
    }

    /**
     * Moves to the store list from four map or brand list states, keeping the current header and
     * taking filters from the event. The return inside a branch leaves the whole function, so
     * without store list attrs the state stays as it was.
     */
    private fun handlerSeeStoreListUiEvent(uiEvent: ContainerUiEvent.SeeStoreListUiEvent) {
        when (val state = uiState.value) {
            is ContainerState.ShowMapFilterStoreMap -> {
                val storeListConfigAttrs = storeListConfigAttrs ?: return
                updateUiState(
                    ContainerState.ShowStoreListWithLocation(
                        filters = uiEvent.filters,
                        storeListConfigAttrs = storeListConfigAttrs,
                        additiveSolutions = state.additiveSolutions
                    )
                )
            }

            is ContainerState.ShowBrandListFromListStore -> {
                val storeListConfigAttrs = storeListConfigAttrs ?: return
                updateUiState(
                    ContainerState.ShowStoreListWithLocation(
                        filters = uiEvent.filters,
                        storeListConfigAttrs = storeListConfigAttrs,
                        additiveSolutions = state.additiveSolutions
                    )
                )
            }

            is ContainerState.ShowMapFilterBrandList -> {
                val storeListConfigAttrs = storeListConfigAttrs ?: return
                updateUiState(
                    ContainerState.ShowStoreListWithLocation(
                        filters = uiEvent.filters,
                        storeListConfigAttrs = storeListConfigAttrs,
                        additiveSolutions = state.additiveSolutions
                    )
                )
            }

            is ContainerState.ShowBrandListFromMap -> {
                val storeListConfigAttrs = storeListConfigAttrs ?: return
                updateUiState(
                    ContainerState.ShowStoreListWithLocation(
                        filters = uiEvent.filters,
                        storeListConfigAttrs = storeListConfigAttrs,
                        additiveSolutions = state.additiveSolutions
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Moves back to the map from the store list or brand list states, keeping the header and
     * taking filters from the event. From the brand list without location it publishes Reset
     * instead, and other states are ignored.
     */
    private fun handlerSeeStoreMapUiEvent(uiEvent: ContainerUiEvent.SeeStoreMapUiEvent) {
        when (val state = uiState.value) {
            is ContainerState.ShowStoreListWithLocation -> updateUiState(
                ContainerState.ShowMapFilterStoreMap(
                    filters = uiEvent.filters,
                    configAttrs = mapStaticConfigAttrs,
                    additiveSolutions = state.additiveSolutions
                )
            )

            is ContainerState.ShowMapFilterStoreListWithLocation -> updateUiState(
                ContainerState.ShowMapFilterStoreMap(
                    filters = uiEvent.filters,
                    configAttrs = mapStaticConfigAttrs,
                    additiveSolutions = state.additiveSolutions
                )
            )

            is ContainerState.ShowBrandListWithoutLocation -> updateUiState(ContainerState.Reset)
            is ContainerState.ShowBrandListFromMap -> updateUiState(
                ContainerState.ShowMapFilterStoreMap(
                    filters = uiEvent.filters,
                    configAttrs = mapStaticConfigAttrs,
                    additiveSolutions = state.additiveSolutions
                )
            )

            else -> Unit
        }
    }

    /**
     * Publishes Reset directly, without the Hidden step used by the back press and GPS handlers.
     */
    private fun handlerValidateLocationPermissionsUiEvent() {
        updateUiState(ContainerState.Reset)
    }

    /**
     * After returning from GPS settings, hides the screen, raises pendingGetGpsStatus, then waits
     * one second before publishing Reset.
     */
    private fun handlerValidateTurnOnGpsSettingsUiEvent() = viewModelScope.launch {
        updateUiState(ContainerState.Hidden)
        pendingGetGpsStatus = true
        delay(DELAY_GPS_ACTIVATED_FROM_SETTING)
        updateUiState(ContainerState.Reset)
    }

    /**
     * Maps the remote filter config into FilterAttrs, where the modal and the bar are each
     * optional. A config without a filter section yields null, and then the last steps pass null
     * to FilterOptionsMerger.
     */
    private fun mapperDynamicConfig(
        dynamicConfigResponseDomain: DynamicConfigResponseDomain?,
    ) {
        val filterUiConfig = dynamicConfigResponseDomain?.config?.filter?.let { filterRemoteConfig ->
            FilterAttrs(
                filterModalViewConfig = filterRemoteConfig.modal?.let { modalRemoteConfig ->
                    FilterBottomSheetViewAttrs(
                        title = dynamicConfigMapper.componentMapper.toComponentAttrs(
                            modalRemoteConfig.title
                        ),
                        categories = modalRemoteConfig.categories.map { category ->
                            FilterGroupAttrs(
                                category = category.category?.let { categoryRemoteConfig ->
                                    dynamicConfigMapper.componentMapper.toComponentAttrs(
                                        categoryRemoteConfig
                                    )
                                },
                                options = dynamicConfigMapper.buildFilterItems(
                                    filterItems = category.items
                                )
                            )
                        },
                        actionsButtons = modalRemoteConfig.actionButtons.map { actionButton ->
                            dynamicConfigMapper.buttonMapper.toButtonAttrs(actionButton)
                        },
                        closeButton = modalRemoteConfig.closeTrack?.let { closeButtonRemoteConfig ->
                            dynamicConfigMapper.trackAttrsMapper.toTrackAttrs(closeButtonRemoteConfig)
                        }
                    )
                },
                filterBarViewConfig = filterRemoteConfig.bar?.let { barRemoteConfig ->
                    FilterBarAttrs(
                        openModalButton = dynamicConfigMapper.buttonMapper.toButtonAttrs(barRemoteConfig.openButton),
                        openModalButtonTrack = barRemoteConfig.track?.let { track ->
                            dynamicConfigMapper.trackAttrsMapper.toTrackAttrs(track)
                        },
                        filterItems = dynamicConfigMapper.buildFilterItems(
                            filterItems = barRemoteConfig.items
                        )
                    )
                }
            )
        }

        // Options already present in the filter bar are marked as selected in the modal
        val selectedBarOptions = filterUiConfig?.filterBarViewConfig?.filterItems
        // Example: bar items with ids a and b, and a modal category with options b and c; option b
        // becomes selected and not loading, while c stays as built.
        filterViewAttrs = filterUiConfig?.let { attrs ->
            attrs.copy(
                filterModalViewConfig = attrs.filterModalViewConfig?.let { modalAttrs ->
                    modalAttrs.copy(
                        categories = modalAttrs.categories.map { group ->
                            group.copy(
                                options = group.options.map { option ->
                                    val isInBar = selectedBarOptions?.firstOrNull { it.id == option.id } != null
                                    if (isInBar) option.copy(isLoading = false, isSelected = true) else option
                                }
                            )
                        }
                    )
                }
            )
        }

        // Collects the selection from the modal categories after the bar-based marking, then
        // passes it with filterViewAttrs to FilterOptionsMerger.updateStaticConfig, whose result
        // replaces filterViewAttrs.
        val currentSelectedOptions = FilterOptionsMerger.getSelectedOptions(
            filterViewAttrs?.filterModalViewConfig?.categories
        )
        filterViewAttrs = FilterOptionsMerger.updateStaticConfig(filterViewAttrs, currentSelectedOptions)
    }

    /**
     * Derives three cached attrs from one static config response: map settings, store list and
     * brand list. A null response sets all three to null.
     */
    private fun mapperInitialConfig(staticConfigResponseDomain: StaticConfigResponseDomain?) {
        // Map attrs use the ids of the settings cards, an optional in-situ counter, the snackbar,
        // the entry bottom sheet, the accessibility texts and a solution button built with the id
        // go_to_list. Each optional block is mapped only when present.
        mapStaticConfigAttrs = staticConfigResponseDomain?.let { response ->
            MapStaticConfigAttrs(
                mapConfigCardId = response.settings.cardIds,
                inSituAttrs = response.settings.inSitu?.let { inSitu ->
                    InSituAttrs(
                        isEnabled = inSitu.isEnabled,
                        count = inSitu.count
                    )
                },
                snackbarAttrs = response.components.snackbar?.let { snackbar ->
                    SnackbarAttrs(
                        title = snackbar.title,
                        description = snackbar.description,
                        icon = snackbar.icon,
                        style = snackbar.style,
                        duration = snackbar.duration,
                        action = snackbar.action?.let { action ->
                            SnackbarActionAttrs(
                                label = action.label,
                                deepLink = action.deepLink,
                                track = action.track?.let { track ->
                                    staticConfigMapper.trackAttrsMapper.toTrackAttrs(track)
                                }
                            )
                        },
                        track = snackbar.track?.let { track ->
                            staticConfigMapper.trackAttrsMapper.toTrackAttrs(track)
                        }
                    )
                },
                entryExplanationBottomSheetAttrs = response.components.entryBottomSheet?.let { legacyEntryBottomSheetData ->
                    InSituBottomSheetAttrs(
                        title = legacyEntryBottomSheetData.title,
                        isEnabled = legacyEntryBottomSheetData.isEnabled,
                        image = legacyEntryBottomSheetData.image,
                        track = legacyEntryBottomSheetData.track?.let { track ->
                            staticConfigMapper.trackAttrsMapper.toTrackAttrs(track)
                        }
                    )
                },
                bottomStickyBottomButtonAttrs = staticConfigMapper.toSolutionButton(
                    buttonId = "go_to_list",
                    actionButton = response.components.solutionButton,
                ),
                accessibilityMapAttrs = response.components.accessibility?.let { accessibilityState ->
                    AccessibilityAttrs(
                        AccessibilityStateComponentAttrs(
                            AccessibilityStateAttrs(
                                initialStateDescription = accessibilityState.component.state.initialStateDescription,
                                secondStateDescription = accessibilityState.component.state.secondStateDescription
                            )
                        )
                    )
                }
            )
        }

        // The store list header switches texts on whether a badge type is set, and pagination
        // falls back to a default page size.
        storeListConfigAttrs = staticConfigResponseDomain?.let { response ->
            val storeListHeader = response.components.storeList.header
            val badgeType = response.settings.badgeType
            // Example: with any non-null badgeType, titleWithBadge and subtitleWithBadge are
            // shown; with null, the plain title and subtitle are shown, and badgeType stays null.
            val isAppliedBadge = badgeType != null
            val mapHeaderAttrs = HeaderStaticAttrs(
                title = if (isAppliedBadge) storeListHeader.titleWithBadge else storeListHeader.title,
                subtitle = if (isAppliedBadge) storeListHeader.subtitleWithBadge else storeListHeader.subtitle,
                badgeType = badgeType
            )
            // The unpinned store card is optional and, when present, carries its own button mapped
            // through staticConfigMapper.
            val unpinStoreCardAttrs = response.components.storeList.content.unpinnedStoreCard?.let { copyCardData ->
                UnpinnedStoreCardAttrs(
                    title = copyCardData.title,
                    description = copyCardData.description,
                    image = copyCardData.image,
                    imageDescription = copyCardData.imageDescription,
                    storeListSolutionButton = staticConfigMapper.toButtonAttrs(copyCardData.button)
                )
            }
            val pagination = response.components.storeList.content.pagination
            // A missing page item count falls back to 15, so a config without it still pages 15
            // stores at a time.
            val paginationAttrs = PaginationAttrs(
                pageItemCount = pagination.pageItemCount ?: 15,
                paginationButton = staticConfigMapper.toButtonAttrs(pagination.button)
            )

            // The solution button uses the id go_to_map, the opposite of the map's go_to_list
            // button, and it is built from the same solutionButton config.
            StoreListConfigAttrs(
                listHeaderStaticAttrs = mapHeaderAttrs,
                unpinStoreCardAttrs = unpinStoreCardAttrs,
                paginationAttrs = paginationAttrs,
                listSolutionButton = staticConfigMapper.toSolutionButton(
                    buttonId = "go_to_map",
                    actionButton = response.components.solutionButton
                )
            )
        }

        // The brand list reuses the store list header config but always shows the plain title and
        // subtitle, with no badge.
        brandListConfigAttrs = staticConfigResponseDomain?.let { response ->
            val brandListHeader = response.components.storeList.header
            val headerAttrs = HeaderStaticAttrs(
                title = brandListHeader.title,
                subtitle = brandListHeader.subtitle,
                badgeType = null
            )
            val listSolutionButton = staticConfigMapper.toSolutionButton(
                buttonId = "go_to_map",
                actionButton = response.components.solutionButton
            )

            // The remittances card appears only when the config has both a brandList and a
            // remittancesCard.
            val remittancesCardAttrs = response.components.storeList.brandList?.remittancesCard?.let { copyCardData ->
                RemittancesCardAttrs(
                    title = copyCardData.title,
                    description = copyCardData.description,
                    imageUrl = copyCardData.imageUrl,
                    link = copyCardData.link,
                    linkLabel = copyCardData.linkLabel
                )
            }

            BrandListConfigAttrs(
                listHeaderStaticAttrs = headerAttrs,
                listSolutionButton = listSolutionButton,
                remittancesCard = remittancesCardAttrs
            )
        }
    }

    /**
     * Stores true through the use case in its own coroutine; the initial config load doesn't wait
     * for it.
     */
    private fun saveFirstExecutionTimer() = viewModelScope.launch {
        saveFirstExecutionTimerUseCase.saveWithoutLocationOrGps(true)
    }


    /**
     * A null button means the current header has no help entry, and nothing is emitted; otherwise
     * its target is the deep link, sent with its track.
     */
    private fun seeHelpUiEvent(button: ButtonAttrs?) {
        button?.run {
            goToDeepLink(
                deepLink = target,
                track = track
            )
        }
    }

    /**
     * Shows the map with filters from the cross-sell event, turning null filters into an empty
     * list, and keeps the header passed in from the previous state.
     */
    private fun showBrandListFromMapUiStateHandler(
        uiEvent: ContainerUiEvent.MapFromDetailViewUiEvent,
        header: HeaderAttrs,
    ) {
        updateUiState(
            ContainerState.ShowMapFilterBrandList(
                filters = uiEvent.filters ?: emptyList(),
                configAttrs = mapStaticConfigAttrs,
                additiveSolutions = header
            )
        )
    }

    /**
     * Chooses the view after a filter reload from the current state. Map and brand list states go
     * to ShowMapFilterBrandList, the store list goes to its map-filter variant, and the brand list
     * without location asks for location permission. Any other state is ignored.
     */
    private fun showFromCrossSellViewHandler(
        uiEvent: ContainerUiEvent.MapFromDetailViewUiEvent,
    ) {
        when (val state = uiState.value) {
            is ContainerState.ShowMapFilterStoreMap -> showBrandListFromMapUiStateHandler(
                uiEvent = uiEvent,
                header = state.additiveSolutions
            )

            is ContainerState.ShowBrandListFromListStore -> showBrandListFromMapUiStateHandler(
                uiEvent = uiEvent,
                header = state.additiveSolutions
            )

            is ContainerState.ShowBrandListFromMap -> showBrandListFromMapUiStateHandler(
                uiEvent = uiEvent,
                header = state.additiveSolutions
            )

            is ContainerState.ShowStoreListWithLocation -> showMapFilterStoreListWithLocationUiStateHandler(
                uiEvent = uiEvent,
                header = state.additiveSolutions
            )

            is ContainerState.ShowBrandListWithoutLocation -> run {
                // This return leaves showFromCrossSellViewHandler itself, because run is inline,
                // so missing modal attrs end the whole call.
                val locationMeliModalAttrs = locationMeliModalAttrs ?: return
                updateStateToDisplayLocationModal(locationMeliModalAttrs)
            }

            else -> Unit
        }
    }

    /**
     * Keeps the store list alongside the map filter state; it needs storeListConfigAttrs and
     * otherwise leaves the state unchanged.
     */
    private fun showMapFilterStoreListWithLocationUiStateHandler(
        uiEvent: ContainerUiEvent.MapFromDetailViewUiEvent,
        header: HeaderAttrs,
    ) {
        val storeListConfigAttrs = storeListConfigAttrs ?: return
        updateUiState(
            ContainerState.ShowMapFilterStoreListWithLocation(
                filters = uiEvent.filters ?: emptyList(),
                configAttrs = mapStaticConfigAttrs,
                storeListConfigAttrs = storeListConfigAttrs,
                additiveSolutions = header
            )
        )
    }

    /**
     * Publishes the GPS modal state with the attrs cached from the last MapExperience.
     */
    private fun updateStateToDisplayGPSModal(safeLocationModalAttrs: LocationModalAttrs) {
        updateUiState(ContainerState.DisplayGpsModal(safeLocationModalAttrs))
    }

    /**
     * Publishes the permission modal state with the cached permission modal attrs.
     */
    private fun updateStateToDisplayLocationModal(safeLocationModalAttrs: LocationMeliModalAttrs) {
        updateUiState(ContainerState.DisplayLocationModal(safeLocationModalAttrs))
    }

    /**
     * Needs the stored MapExperience and brandListConfigAttrs; the header is rebuilt from
     * headerConfig on each call.
     */
    private fun updateStateToShowBrandListWithoutLocation() {
        val config = validatedInitialConfigDomain ?: return
        val mapConfig = config as? ExperienceType.MapExperience ?: return
        val listConfig = brandListConfigAttrs ?: return
        updateUiState(
            ContainerState.ShowBrandListWithoutLocation(
                filters = mapConfig.filters,
                configAttrs = listConfig,
                additiveSolutions = mapper.toHeaderAttrs(mapConfig.headerConfig)
            )
        )
    }

    /**
     * Replaces the state outright without reading the old value; an equal value produces no new
     * emission.
     */
    private fun updateUiState(newUiState: ContainerState) {
        uiState.update { newUiState }
    }

    /**
     * Read-only view of the effect stream; effects emitted while nothing collects are lost.
     */
    fun uiEffect(): SharedFlow<ContainerUiEffect> {
        return uiEffect.asSharedFlow()
    }

    /**
     * Read-only view of the state stream for the UI to collect.
     */
    fun uiStates(): StateFlow<ContainerState> {
        return uiState.asStateFlow()
    }

    /**
     * Single entry point: each event type goes to one handler, and an event that matches no branch
     * does nothing. Several events share a handler, for example SeeMapUiEvent and ResumeUiEvent.
     */
    fun processUiEvent(uiEvent: ContainerUiEvent) {
        when {
            uiEvent is ContainerUiEvent.InitialUiEvent -> handlerInitialUiEvent(uiEvent)
            uiEvent is ContainerUiEvent.RetrySeeInitialConfigUiEvent -> handlerRetrySeeInitialConfigUiEvent(
                uiEvent
            )

            uiEvent is ContainerUiEvent.SeeMapUiEvent -> handleSeeMapUiEvent()
            // ReloadUiEvent shows the brand list without location.
            uiEvent is ContainerUiEvent.ReloadUiEvent -> handlerLocationNotGrantedUiEvent()
            uiEvent is ContainerUiEvent.MapFromDetailViewUiEvent -> handlerMapFilterUiEvent(uiEvent)
            // ScrollUiEvent opens the help deep link of the current header.
            uiEvent is ContainerUiEvent.ScrollUiEvent -> handlerSeeHelpUiEvent()
            uiEvent is ContainerUiEvent.SeeStoreMapUiEvent -> handlerSeeStoreMapUiEvent(uiEvent)
            uiEvent is ContainerUiEvent.SeeStoreListUiEvent -> handlerSeeStoreListUiEvent(uiEvent)
            // ErrorUiEvent shows the brand list reached from the map, and ListLoadedUiEvent shows
            // the one reached from the store list.
            uiEvent is ContainerUiEvent.ErrorUiEvent -> handlerSeeBrandListFromMapUiEvent()
            uiEvent is ContainerUiEvent.ListLoadedUiEvent -> handlerSeeBrandListFromListStoreUiEvent()
            uiEvent is ContainerUiEvent.SeeStoreInfoUiEvent -> handlerSeeStoreInfoUiEvent(uiEvent)
            uiEvent is ContainerUiEvent.ExecuteActionStoreUiEvent -> handlerExecuteActionStoreUiEvent(uiEvent)
            // MapLoadedUiEvent runs the GPS check, and FilterClearedUiEvent runs the location
            // permission check.
            uiEvent is ContainerUiEvent.MapLoadedUiEvent -> handlerRequestTurnOnGpsUiEvent()
            uiEvent is ContainerUiEvent.FilterClearedUiEvent -> handlerRequestLocationPermissionsUiEvent()
            // DismissUiEvent runs the delayed reset for the GPS settings flow, and ShareUiEvent
            // publishes Reset at once.
            uiEvent is ContainerUiEvent.DismissUiEvent -> handlerValidateTurnOnGpsSettingsUiEvent()
            uiEvent is ContainerUiEvent.ShareUiEvent -> handlerValidateLocationPermissionsUiEvent()
            // ClosePressedUiEvent emits EmptyUiEffect, and BackPressedUiEvent runs the
            // Hidden-then-Reset sequence.
            uiEvent is ContainerUiEvent.ClosePressedUiEvent -> handlerActivateGPSUiEvent()
            uiEvent is ContainerUiEvent.BackPressedUiEvent -> handlerCheckLocationStatusUiEvent()
            uiEvent is ContainerUiEvent.ResumeUiEvent -> handleSeeMapUiEvent()
            // PauseUiEvent shows the store list with location, built from the stored config.
            uiEvent is ContainerUiEvent.PauseUiEvent -> handleSeeStoreListWithLocationGrantedUiEvent()
        }
    }
}
