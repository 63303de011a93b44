/*
 * Hosts the cash-rails map screens. It turns deep-link query parameters into a first event for
 * MapContainerViewModel. It then renders each ContainerState the view model emits by swapping a
 * store map, store list or brand list fragment into one container, or by showing a permission
 * modal, an error or the loading dialog. Lifecycle callbacks, location states from
 * UserLocationViewModel, permission results delivered through DataDispatcher and activity results
 * are all turned into MapContainerUiEvents and passed to processUiEvent. The view model answers
 * through its uiStates and uiEffect flows, which are collected in lifecycleScope. Fragments
 * receive their configuration through static companion fields written just before each swap, and
 * the isResumed flag gates those swaps.
 */
package com.quanerex.android.cash_rails.map.presentation.container

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.V4
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.app_monitoring.core.services.errortracking.SwitchedFunction0
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.AndesModalActionRunner
import com.quanerex.android.cash_rails.business_component.action.DeepLinkIntentAction
import com.quanerex.android.cash_rails.business_component.calculator.presentation.HelpMenuClickListener
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorDisplayer
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogObserver
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogViewModel
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationUiState
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.model.DeepLinkParams
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.ActivityContainerBinding
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.EntryBottomSheet
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListFragment
import com.quanerex.android.cash_rails.map.presentation.brands.model.BrandListParams
import com.quanerex.android.cash_rails.map.presentation.brands.model.ViewType
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.DisplayGpsModal
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.DisplayLocationModal
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.Hidden
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.Idle
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.NavigateToOldExperience
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.Reset
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowBrandListFromListStore
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowBrandListFromMap
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowBrandListWithoutLocation
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowError
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowMapFilterStoreListWithLocation
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowMapFilterStoreMap
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowRestriction
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowStoreListWithLocation
import com.quanerex.android.cash_rails.map.presentation.container.ContainerState.ShowStoreMap
import com.quanerex.android.cash_rails.map.presentation.container.ContainerUiEffect.EmptyUiEffect
import com.quanerex.android.cash_rails.map.presentation.container.ContainerUiEffect.ExecuteActionUiEffect
import com.quanerex.android.cash_rails.map.presentation.container.ContainerUiEffect.NavigateToDeepLinkUiEffect
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.BackPressedUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.DismissUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.FilterClearedUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.InitialUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.MapFromDetailViewUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.MapLoadedUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.ReloadUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.RetryUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.SeeStoreMapUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent.ShareUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.model.HeaderAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.MeliModalAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.SpreamModalAttr
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.BrandListConfigAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.MapStaticConfigAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.StoreListConfigAttrs
import com.quanerex.android.cash_rails.map.presentation.di.ApplicationProvider
import com.quanerex.android.cash_rails.map.presentation.di.MapPresentationModule
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapFragment
import com.quanerex.android.cash_rails.map.presentation.map.mapper.CustomActionMapper
import com.quanerex.android.cash_rails.map.presentation.map.model.StoreMapParams
import com.quanerex.android.cash_rails.map.presentation.stores.StoreListFragment
import com.quanerex.android.cash_rails.map.presentation.stores.model.StoreListParams
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Besides hosting the map screens, the activity is the DataDispatcher subscriber that receives
 * location permission results in onEvent.
 */
class MapContainerActivity :
    CashBaseActivity(),
    EventListener2 {

    /**
     * The map and location view models are built by parentProviderFactory, while the loading
     * dialog view model uses the default factory.
     */
    private val mapViewModel by viewModels<MapContainerViewModel> { parentProviderFactory }
    private val loadingManagerViewModel: LoadingManagerDialogViewModel by viewModels()
    private val userLocationViewModel: UserLocationViewModel by viewModels { parentProviderFactory }
    /**
     * Inflated once in onCreate; the null check keeps an existing binding instead of inflating a
     * second layout.
     */
    private var binding: ActivityContainerBinding? = null
    private var trackingUtils: TrackSender? = null
    /**
     * Set to true in onStart, onResume and onEvent, and to false in onPause. While it is false,
     * the show methods do nothing, so a state that arrives while paused is dropped rather than
     * queued.
     */
    private var isResumed: Boolean = true
    /**
     * Set to false between onSaveInstanceState and the next onStart, onResume or
     * onRestoreInstanceState; removeFullModal commits only while it is true.
     */
    private var isRestored: Boolean = true
    /**
     * Holds the latest intent received by onNewIntent, so parseIntentParams reads the newest deep
     * link instead of the one that launched the activity.
     */
    private var currentIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ApplicationProvider and the tracker are refreshed here and again in onResume, before any
        // view model work begins.
        application?.let { ApplicationProvider.setApplication(it) }
        trackingUtils = MapPresentationModule.trackUtils
        // A finishing activity stops here, after super.onCreate. It skips inflation, the
        // dispatcher subscription and all flow collection.
        if (isFinishing) return
        if (binding == null) {
            // The container view is passed only as the parent for layout parameters;
            // attachToParent is false because setContentView attaches the root.
            this.binding = ActivityContainerBinding.inflate(
                layoutInflater,
                getContainerView(),
                false
            )
        }
        setContentView(binding?.root)
        // Permission results published under PERMISSIONS_RESULT arrive in onEvent; onDestroy
        // removes this subscription.
        DataDispatcher.subscribe(PERMISSIONS_RESULT, this)
        supportActionBar?.hide()

        // For a deep link such as ...?operation=x&map_filter=a&map_filter=b, the view model
        // receives operation "x" and filters [a, b]; without a data URI, both values are null.
        val intentParams = parseIntentParams()
        emitUiEvent(InitialUiEvent(operation = intentParams.operation, filters = intentParams.filters))

        LoadingManagerDialogObserver
            .observeLoadingManager(this, getLoadingManagerViewModel())

        // Location outcomes are turned back into container events: a loaded location retries, an
        // error clears filters, idle or denied marks the map as loaded, and an unavailable
        // location reloads. Any other state is ignored.
        getUserLocationViewModel()
            .uiStates()
            .onEach { uiState ->
                when (uiState) {
                    is UserLocationUiState.LocationLoaded -> emitUiEvent(RetryUiEvent)
                    UserLocationUiState.LocationError -> emitUiEvent(FilterClearedUiEvent)
                    UserLocationUiState.Idle -> emitUiEvent(MapLoadedUiEvent)
                    UserLocationUiState.PermissionDenied -> emitUiEvent(MapLoadedUiEvent)
                    UserLocationUiState.LocationUnavailable -> emitUiEvent(ReloadUiEvent)
                    else -> {}
                }
            }.launchIn(lifecycleScope)

        // Both flows are collected in lifecycleScope, so collection continues while the activity
        // is paused and stops only when it is destroyed.
        mapViewModel.run {
            uiStates()
                .onEach { onContainerState(it) }
                .launchIn(lifecycleScope)
            uiEffect()
                .onEach { onContainerEffect(it) }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * The when is the function's expression, so the compiler requires a branch for every
     * ContainerState; adding a new state means adding a branch here.
     */
    private fun onContainerState(state: ContainerState) = when (state) {
        Idle -> {
            getLoadingManagerViewModel().hideLoadingManager()
            // Idle runs the activity's own back handling. If the top fragment is a store list,
            // this may emit SeeStoreMapUiEvent instead of leaving.
            onBackPressed()
        }

        // Hidden covers the content with the loading dialog until a later state hides it.
        Hidden -> getLoadingManagerViewModel().showLoadingManager()
        is DisplayGpsModal -> {
            // The track is sent before the modal is built, so it is recorded even if showing the
            // modal fails.
            trackingUtils?.sendTrack(state.modalAttrs.track)
            showModalPermission(state.modalAttrs)
        }

        is DisplayLocationModal -> configPermissionConfigs(state.meliModalAttrs)
        is ShowError -> showError(state.operation, state.errorCode.value, state.errorType)
        is NavigateToOldExperience -> {
            // The deep link is opened before the loading dialog is hidden and the activity
            // finishes, which hands the user over to the other screen.
            openDeepLink(state.deepLink)
            getLoadingManagerViewModel().hideLoadingManager()
            finish()
        }

        is ShowRestriction -> showError(
            state.operation,
            ErrorCode.USER_RESTRICTION.value,
            state.errorType
        )

        // Reset runs the location use case again; its result comes back through the location
        // uiStates collection in onCreate as a new event.
        Reset -> getUserLocationViewModel().executeUseCase()
        is ShowStoreMap -> {
            bindToolbarAttrs(state.header)
            showStoresMap(
                filters = state.filters,
                entryBottomSheet = state.entryBottomSheet,
                mapStaticConfigAttrs = state.mapStaticConfigAttrs
            )
        }

        is ShowMapFilterStoreMap -> {
            bindToolbarAttrs(state.header)
            // The filtered map passes no entry bottom sheet or static config, so both fall back to
            // their null defaults in showStoresMap.
            showStoresMap(isFiltered = true, filters = state.filters)
        }

        is ShowStoreListWithLocation -> {
            bindToolbarAttrs(state.header)
            showStoreList(state.filters, state.storeListConfigAttrs)
        }

        is ShowMapFilterStoreListWithLocation -> {
            // This branch renders exactly like ShowStoreListWithLocation; only the state type
            // differs.
            bindToolbarAttrs(state.header)
            showStoreList(state.filters, state.storeListConfigAttrs)
        }

        is ShowBrandListWithoutLocation -> {
            // The three brand list states differ only in isWithLocation and viewType: LIST without
            // location here, MAP from the map, and LIST from the store list.
            bindToolbarAttrs(state.header)
            showBrandList(
                isWithLocation = false,
                filters = state.filters,
                brandListConfigAttrs = state.brandListConfigAttrs,
                viewType = ViewType.LIST
            )
        }

        is ShowBrandListFromMap -> {
            bindToolbarAttrs(state.header)
            showBrandList(
                isWithLocation = true,
                filters = state.filters,
                brandListConfigAttrs = state.brandListConfigAttrs,
                viewType = ViewType.MAP
            )
        }

        is ShowBrandListFromListStore -> {
            bindToolbarAttrs(state.header)
            showBrandList(
                isWithLocation = true,
                filters = state.filters,
                brandListConfigAttrs = state.brandListConfigAttrs,
                viewType = ViewType.LIST
            )
        }
    }

    /**
     * Effects are one-shot actions, unlike states: each one tracks, runs an action or navigates
     * without changing the fragment shown.
     */
    private fun onContainerEffect(effect: ContainerUiEffect) = when (effect) {
        is ExecuteActionUiEffect -> {
            trackingUtils?.sendTrack(effect.track)
            // The action is nullable; when it is null, only the track is sent.
            effect.action?.perform(this)
        }

        // Opens the system location settings; when the user returns, onActivityResult receives
        // LOCATION_RESULT and emits BackPressedUiEvent.
        EmptyUiEffect -> startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            LOCATION_RESULT
        )

        is NavigateToDeepLinkUiEffect -> {
            trackingUtils?.sendTrack(effect.track)
            openDeepLink(effect.deepLink)
        }
    }

    /**
     * Reads the query parameters from currentIntent when onNewIntent has set it, otherwise from
     * the launching intent. Without a data URI, both fields stay null.
     */
    private fun parseIntentParams(): DeepLinkParams {
        var operation: String? = null
        var filters: List<String>? = null
        val intent = currentIntent ?: this.intent
        intent?.data?.let {
            operation = it.getQueryParameter(OPERATION_KEY)
            // getQueryParameters collects every repeated map_filter value in order, and returns an
            // empty list when the key is absent.
            filters = it.getQueryParameters(FILTER_KEY)
        }
        return DeepLinkParams(operation, filters)
    }
    /**
     * Location updates also follow window focus, so they stop while a dialog or another window
     * takes focus and restart once focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            getUserLocationViewModel().startLocationUpdates()
        } else {
            getUserLocationViewModel().stopLocationUpdates()
        }
    }

    /**
     * The store list is configured through the static StoreListFragment.storeListConfig field
     * rather than a Bundle, so the field is assigned before the new fragment is replaced into the
     * container.
     */
    fun showStoreList(filters: List<String>, storeListConfigAttrs: StoreListConfigAttrs) {
        if (isResumed) {
            // The filters are copied into a new ArrayList, so the params do not share the caller's
            // list instance.
            StoreListFragment.storeListConfig = StoreListParams(
                filters = ArrayList(filters),
                filter = FilterSelectionHandler(this),
                eventHandler = MapContainerEventHandler(this),
                accessToFragment = MapContainerAction(activity = this),
                storeListConfigAttrs = storeListConfigAttrs
            )
            showFragment(StoreListFragment())
        }
    }

    fun showBrandList(
        isWithLocation: Boolean,
        filters: List<String>,
        brandListConfigAttrs: BrandListConfigAttrs,
        viewType: ViewType
    ) {
        if (isResumed) {
            // filter and onSelectFilter receive two separate FilterSelectionHandler instances that
            // are built the same way.
            BrandListFragment.args = BrandListParams(
                isWithLocation = isWithLocation,
                viewType = viewType,
                filters = ArrayList(filters),
                filter = FilterSelectionHandler(activity = this),
                onSelectFilter = FilterSelectionHandler(activity = this),
                eventHandler = MapContainerEventHandler(activity = this),
                brandListConfigAttrs = brandListConfigAttrs
            )
            showFragment(BrandListFragment())
        }
    }

    /**
     * Back handling looks at the topmost fragment. From a store list, it finishes when the current
     * state is ShowBrandListWithoutLocation; otherwise it returns to the map and keeps the list's
     * filters.
     */
    override fun onBackPressed() {
        try {
            // An empty fragment list makes last() throw; the catch below then falls back to the
            // default back behaviour.
            when (val fragment = supportFragmentManager.fragments.last()) {
                is StoreListFragment -> {
                    if (mapViewModel.uiStates().value is ShowBrandListWithoutLocation) {
                        finish()
                    } else {
                        emitUiEvent(
                            SeeStoreMapUiEvent(
                                fragment.storeListConfig?.filters.orEmpty()
                            )
                        )
                    }
                }

                else -> super.onBackPressed()
            }
        } catch (t: Throwable) {
            super.onBackPressed()
        }
    }

    /**
     * Shows the location explanation as a full-content modal inside the fragment container. The
     * loading dialog and toolbar are hidden first, so neither sits over the modal.
     */
    private fun showModalPermission(locationModalAttrs: SpreamModalAttr) {
        val modalButtonGroup = ModalButtonGroupFactory(locationModalAttrs, this)
        getLoadingManagerViewModel().hideLoadingManager()
        // The toolbar is hidden with an empty title and no share button while the modal is
        // displayed.
        configureToolbar("", null, showToolbar = false, showShareButton = false)
        val baseDefaultModal = AndesModalContent(
            title = locationModalAttrs.title,
            body = locationModalAttrs.description,
            imageLoader = {
                // Loads the modal illustration from the remote resource provider
                val resourceProvider = ResourceProvider.from(this@MapContainerActivity)
                resourceProvider.imageName = locationModalAttrs.image
                val resourceRequest = resourceProvider.build()
                resourceRequest.withProviderType(ProviderType.REMOTE)
                resourceRequest.execute()
            }
        )
        // The modal is shown under the tag DEFAULT_FULL_MODAL, and removeFullModal finds it by
        // that tag after permissions are granted.
        AndesModalFactory.fullContentModal(baseDefaultModal)
            .apply {
                withContentVariation(AndesModalFullContentVariation.MEDIUM_ILLUSTRATION)
                isDismissible = true
                withButtonGroupCreator(modalButtonGroup)
                // The dismissal and show callbacks receive the same attrs as the buttons, so all
                // modal interactions are driven by one configuration.
                withOnDismissCallback(AndesModalActionRunner(this@MapContainerActivity, locationModalAttrs))
                withOnModalShowCallback(SwitchedFunction0(this@MapContainerActivity, locationModalAttrs))
            }.build()
            .show(this, R.id.fragment_container_view, DEFAULT_FULL_MODAL)
    }

    /**
     * Starts the platform permission flow only when both the landing and settings modal configs
     * are present; otherwise nothing is requested and the screen stays as it is. The outcome comes
     * back asynchronously in onEvent.
     */
    private fun configPermissionConfigs(configs: MeliModalAttrs) {
        configs.run {
            // These options identify the caller to PermissionManager: a fixed project name and the
            // string form of the application context.
            val optionsMap: HashMap<OptionType, String> = hashMapOf(
                OptionType.PROJECT to "cash-rails-android",
                OptionType.CONTEXT to applicationContext.toString(),
            )

            if (landingModal != null && settingModal != null) {
                // The landing modal becomes the explanatory prompt, and the settings modal becomes
                // the forced prompt.
                val explanatoryModal = ExplanatoryModal(
                    title = landingModal.title,
                    description = landingModal.description,
                    resource = Resource(
                        TypeResource.ILLUSTRATION,
                        landingModal.image
                    ),
                    positiveAction = landingModal.buttons.positiveAction.text,
                    negativeAction = landingModal.buttons.negativeAction.text
                )
                val forcedModal = ForcedModal(
                    title = settingModal.title,
                    description = settingModal.description,
                    resource = Resource(
                        TypeResource.ILLUSTRATION,
                        settingModal.image
                    ),
                    positiveAction = settingModal.buttons.positiveAction.text,
                    negativeAction = settingModal.buttons.negativeAction.text
                )

                // Coarse and fine location are requested together, and onEvent requires both to be
                // granted.
                PermissionManager(this@MapContainerActivity)
                    .requestPermissions(
                        explanatoryModal,
                        forcedModal,
                        optionsMap,
                        Permission.AccessCoarseLocation,
                        Permission.AccessFineLocation
                    )
            }
        }
    }

    /**
     * Maps header attrs onto the toolbar. The share/help button appears only when the button
     * target is non-empty; for example, a null or "" target hides it and "x" shows it.
     */
    private fun bindToolbarAttrs(attr: HeaderAttrs) {
        val shouldShowShareButton = attr.button?.target?.let { !it.isNullOrEmpty() } ?: false
        val shouldShowToolbar = true

        configureToolbar(
            title = attr.title,
            description = attr.button?.accessibilityText,
            showToolbar = shouldShowToolbar,
            showShareButton = shouldShowShareButton
        )
    }

    /**
     * Either shows the toolbar with a back action and an optional help menu item, or hides it.
     */
    private fun configureToolbar(
        title: String,
        description: String?,
        showToolbar: Boolean,
        showShareButton: Boolean
    ) {
        if (showToolbar) {
            binding?.toolbar?.let { toolbar ->
                toolbar.run {
                    setTitle(title)
                    setNavigationAction(
                        this@MapContainerActivity,
                        ToolbarConfiguration.Action.BACK
                    )
                    if (showShareButton) {
                        // The menu is inflated only when the help item is missing, so repeated
                        // states do not add duplicate items.
                        if (menu.findItem(R.id.help_button) == null) {
                            this.inflateMenu(R.menu.cash_rails_map_menu)
                        }
                        val menuItem = menu.findItem(R.id.help_button)
                        menuItem?.let {
                            // MenuItem.setContentDescription exists only from API 26, so older
                            // devices get no accessibility text for the item.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                it.setContentDescription(description)
                            }
                            it.setOnMenuItemClickListener(HelpMenuClickListener(this@MapContainerActivity))
                        }
                    }
                    show()
                }
            }
        } else {
            binding?.toolbar?.let { toolbar ->
                toolbar.hide()
            }
        }
    }

    /**
     * Builds the map params and swaps in a new StoresMapFragment; like the list screens, it runs
     * only while isResumed is true.
     */
    private fun showStoresMap(
        isFiltered: Boolean = false,
        filters: List<String>,
        entryBottomSheet: EntryBottomSheet? = null,
        mapStaticConfigAttrs: MapStaticConfigAttrs? = null
    ) {
        if (isResumed) {
            // The params are stored in a static field on StoresMapFragment before the fragment is
            // created, so they must be assigned before showFragment runs.
            StoresMapFragment.storeMapParams = StoreMapParams(
                filters = ArrayList(filters),
                entryBottomSheet = entryBottomSheet,
                mapStaticConfigAttrs = mapStaticConfigAttrs,
                onClearActionHandler = FilterSelectionHandler(activity = this),
                onFilterActionHandler = MapContainerAction(activity = this),
                eventHandler = MapContainerEventHandler(activity = this),
                isFiltered = isFiltered
            )
            showFragment(
                frag = StoresMapFragment()
            )
        }
    }

    /**
     * Handles the permission result bundle from DataDispatcher. The loading dialog is hidden
     * first, whichever branch follows.
     */
    override fun onEvent(bundle: Bundle) {
        getLoadingManagerViewModel().hideLoadingManager()
        val permissionsResult = PermissionManager.parseResults(bundle)
        val allPermissions = listOf(Permission.AccessFineLocation, Permission.AccessCoarseLocation)

        // Both location permissions must be present and granted; for example, fine granted with
        // coarse denied falls into the else branch.
        if (permissionsResult.keys.containsAll(allPermissions) &&
            allPermissions.all { permissionsResult[it] == true }
        ) {
            // On success, the explanation modal is removed, fragment swaps are re-enabled, the
            // location use case runs again and the container retries.
            removeFullModal()
            isResumed = true
            getUserLocationViewModel().executeUseCase()
            emitUiEvent(RetryUiEvent)
        } else {
            // On refusal, the view model's secondary instruction decides what happens: a custom
            // action reloads, a deep link restarts navigation, and anything else leaves the screen
            // unchanged.
            val secondaryInstruction = mapViewModel.secundaryLocationMeliModalInstruction
            isResumed = true
            when (secondaryInstruction) {
                is CustomActionMapper -> emitUiEvent(
                    ReloadUiEvent
                )

                is DeepLinkIntentAction -> {
                    // NEW_TASK together with CLEAR_TASK starts the deep link in a fresh task,
                    // which removes this activity along with the rest of the current task.
                    SafeIntent(baseContext, Uri.parse(secondaryInstruction.deepLink))
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }.also { startActivity(it) }
                }

                else -> {}
            }
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    /**
     * Removes the subscription made in onCreate, so no permission result reaches a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        DataDispatcher.unsubscribe(PERMISSIONS_RESULT, this)
    }

    /**
     * Restarts location updates and re-enables fragment swaps and modal removal after a pause.
     */
    override fun onResume() {
        super.onResume()
        application?.let { ApplicationProvider.setApplication(it) }
        trackingUtils = MapPresentationModule.trackUtils
        getUserLocationViewModel().startLocationUpdates()
        isResumed = true
        isRestored = true
    }

    /**
     * Blocks fragment swaps and stops location updates until the next onStart or onResume.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        getUserLocationViewModel().stopLocationUpdates()
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        isRestored = true
    }

    /**
     * Once state has been saved, removeFullModal no longer commits its removal.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        isRestored = false
    }

    override fun onStart() {
        super.onStart()
        isResumed = true
        isRestored = true
    }

    /**
     * Request codes route results back into events: share, location settings and the map modal
     * each produce their own event, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SHARE_RESULT -> emitUiEvent(ShareUiEvent)
            LOCATION_RESULT -> emitUiEvent(BackPressedUiEvent)
            SPREAM_MAP_RESULT -> emitUiEvent(DismissUiEvent)
        }
    }

    /**
     * The new intent is stored before parsing, so parseIntentParams reads the new deep link. Only
     * its filters are forwarded; the operation is not.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        currentIntent = intent
        val intentParams = parseIntentParams()
        emitUiEvent(MapFromDetailViewUiEvent(intentParams.filters))
    }

    /**
     * Removes the permission modal by its tag, and only while isRestored is true; otherwise the
     * transaction is created but never committed.
     */
    private fun removeFullModal() {
        with(supportFragmentManager) {
            val currentPopupFullModalFrag = findFragmentByTag(DEFAULT_FULL_MODAL)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (currentPopupFullModalFrag != null && isRestored) {
                fragmentTransaction.remove(currentPopupFullModalFrag)
                fragmentTransaction.commit()
            }
        }
    }

    private fun getLoadingManagerViewModel() = loadingManagerViewModel
    private fun getUserLocationViewModel() = userLocationViewModel

    /**
     * Wraps the call in lifecycleScope.launch so plain callbacks can emit events; the launched
     * work is cancelled if the activity is destroyed.
     */
    private fun emitUiEvent(uiEvent: MapContainerUiEvent) {
        lifecycleScope.launch {
            mapViewModel.processUiEvent(uiEvent)
        }
    }

    /**
     * Error content is rendered into the container view with the brand id and tag as labels, and
     * retries are routed through a MapContainerAction. The loading dialog is hidden even when
     * there is no container view.
     */
    private fun showError(operation: String?, errorCode: String, errorType: Throwable) {
        getContainerView()?.let { container ->
            ErrorDisplayer(
                BRAND_ID,
                container,
                errorCode = errorCode,
                message = TAG,
                errorType = errorType,
                action = MapContainerAction(this),
                errorContext = this,
                operation = operation,
                tracker = trackingUtils
            )
        }
        getLoadingManagerViewModel().hideLoadingManager()
    }

    /**
     * Replaces the container's fragment, tagged with its class name, only while the activity is
     * resumed and still alive. allowStateLoss lets the commit go ahead even when state has already
     * been saved.
     */
    private fun showFragment(frag: AbstractFragment) {
        if (isResumed && !isFinishing && !isDestroyed) {
            try {
                supportFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.fragment_container_view, frag, frag::class.java.name)
                    setCustomAnimations(
                        R.anim.slide_out, R.anim.slide_in,
                        DEFAULT_VALUE,
                        DEFAULT_VALUE
                    )
                    setReorderingAllowed(true)
                }
            } catch (e: IllegalStateException) {
                // If the first commit throws IllegalStateException, the same replace is tried once
                // more without animations or reordering; any failure on that attempt is swallowed.
                if (!isFinishing && !isDestroyed) {
                    e.message
                    try {
                        supportFragmentManager.commit(allowStateLoss = true) {
                            replace(R.id.fragment_container_view, frag, frag::class.java.name)
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    /**
     * The request codes distinguish the results in onActivityResult. The string keys name
     * deep-link query parameters, the dispatcher topic, the modal fragment tag and the
     * error-display labels.
     */
    companion object {
        private const val SHARE_RESULT = 125
        private const val LOCATION_RESULT = 126
        private const val TAG = "MapContainerActivity"
        private const val SPREAM_MAP_RESULT = 5954
        private const val DEFAULT_VALUE = 0
        private const val OPERATION_KEY = "operation"
        private const val FILTER_KEY = "map_filter"
        private const val PERMISSIONS_RESULT = "PERMISSIONS_RESULT"
        private const val DEFAULT_FULL_MODAL = "default_full_modal"
        private const val BRAND_ID = "CSH"
    }
}
