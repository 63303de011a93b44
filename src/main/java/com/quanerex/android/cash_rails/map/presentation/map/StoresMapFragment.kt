/*
 * Runs a stores map screen. It inflates a reusable binding, configures the map view and, when the
 * companion's params say the screen was opened from a tab, collects state and effect flows from
 * the stores-map and user-location view models. User actions become StoreMapUiEvent values passed
 * to the stores-map view model through emitUiEvent: pins picked via the "maps_topic" dispatcher,
 * filter changes, floating buttons and search-in-area. Shared state lives in the activity-scoped
 * view models and in the companion's storeMapParams. newInstance sets storeMapParams, so it must
 * run before the view is created for anything to be observed.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.w
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.google.android.gms.internal.mlkit_vision_face.a5
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior
import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.commons.presentation.extension.createSnackbar
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogObserver
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogViewModel
import com.quanerex.android.cash_rails.commons.presentation.location.UserLocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.model.SnackbarParams
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.CashRailsMapFragmentStoresMapBinding
import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.EntryBottomSheet
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerViewModel
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.ButtonFabAttrs
import com.quanerex.android.cash_rails.map.presentation.di.ApplicationProvider
import com.quanerex.android.cash_rails.map.presentation.di.MapPresentationModule
import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituDependencyProvider
import com.quanerex.android.cash_rails.map.presentation.filter.FilterOptionsMerger
import com.quanerex.android.cash_rails.map.presentation.map.adapter.MapPointCollection
import com.quanerex.android.cash_rails.map.presentation.map.model.EntryBottomSheetsParams
import com.quanerex.android.cash_rails.map.presentation.map.model.ShowMapWithPointsParams
import com.quanerex.android.cash_rails.map.presentation.map.model.StoreMapParams
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.maps.Refreshable
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.maps.views.cards.selectable.SelectableCardMapPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Refreshable lets the map's search-in-area flow reset the screen through refresh. EventListener2
 * receives dispatcher bundles between onCreate and onDestroy.
 */
class StoresMapFragment : AbstractFragment(), Refreshable, EventListener2 {
    /**
     * Nullable and cleared only in onDestroy, so every access goes through a null check and
     * becomes a no-op after destruction.
     */
    private var binding: CashRailsMapFragmentStoresMapBinding? = null
    /**
     * Activity-scoped, so showing or hiding the loading manager affects every screen of the same
     * activity.
     */
    private val loadingManagerViewModel by activityViewModels<LoadingManagerDialogViewModel>()

    /**
     * Fragment-scoped and built by the given dependency provider; it receives every
     * StoreMapUiEvent this fragment emits.
     */
    private val storesMapViewModel: StoresMapViewModel by viewModels { StoresMapDependencyProviders.StoresMapDepProvider }
    private val userLocationViewModel: UserLocationViewModel by activityViewModels {
        InSituDependencyProvider.LocationDepProvider
    }

    /**
     * Activity-scoped holder of the filter attributes and the entry-FAB click flag, shared with
     * the container that hosts this map.
     */
    private val mapContainerViewModel: MapContainerViewModel by activityViewModels()

    /**
     * Assigned in onCreateView only when the binding has a bottom sheet; refresh reads it, so
     * calling refresh before that throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Stays null until onViewCreated reads it from MapPresentationModule, so earlier sendTrack
     * calls send nothing.
     */
    private var trackUtils: TrackSender? = null

    private var trackAttrs: TrackAttrs? = null

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Does nothing when attrs or its icon is null, leaving the brand list FAB untouched; otherwise
     * it collapses the FAB and routes clicks to StoresMapClickListener with the same attrs.
     */
    fun setupFloatingButton(attrs: ButtonAttrs?) {
        val iconButton: String? = attrs?.icon

        if (iconButton == null) {
            return
        }

        binding?.brandListFab?.apply {
            a5.b(this, iconButton)
            behavior = AndesFloatingActionButtonBehavior.COLLAPSED
            setOnClickListener(
                StoresMapClickListener(this@StoresMapFragment, attrs)
            )
        }
    }

    /**
     * Only acts when the container view model holds filter bar attributes and the binding exists.
     * It is called again after applyFilters so the bar shows the merged selection.
     */
    fun setupFilterBar() {
        mapContainerViewModel.filterViewAttrs?.filterBar?.let { filterBarAttrs ->
            binding?.filterBar?.run {
                setFilterBar(
                    filterBarAttrs,
                    filterBarOnClick = FilterBarOnClick(this@StoresMapFragment),
                    filterBarOnTagSelected = FilterBarOnTagSelected(this@StoresMapFragment),
                )
                show()
            }
        }
    }

    /**
     * The FAB's collapsed or expanded state depends on both attrs.isCollapsed and whether the user
     * has already clicked the entry FAB.
     */
    fun updateEntryButton(attrs: ButtonFabAttrs?) {
        attrs ?: return

        val hasBottomFabMapEntryClicked = mapContainerViewModel.hasBottomFabMapEntryClicked

        // Once the entry FAB has been clicked, the behavior is the inverse of isCollapsed, e.g.
        // isCollapsed = true gives EXPANDED.
        var fabBehavior = if (!attrs.isCollapsed) {
            AndesFloatingActionButtonBehavior.COLLAPSED
        } else {
            AndesFloatingActionButtonBehavior.EXPANDED
        }

        // Before any click, the behavior follows isCollapsed directly, e.g. isCollapsed = true
        // gives COLLAPSED.
        if (!hasBottomFabMapEntryClicked) {
            fabBehavior = if (attrs.isCollapsed) {
                AndesFloatingActionButtonBehavior.COLLAPSED
            } else {
                AndesFloatingActionButtonBehavior.EXPANDED
            }
        }

        binding?.bottomSheetFab?.run {
            contentDescription = attrs.title
            // The title may carry HTML markup. The visible text is the markup-stripped form, while
            // the content description keeps the title as given.
            text = HtmlCompat.fromHtml(attrs.title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            behavior = fabBehavior
            isVisible = true
            setOnClickListener(
                AndesFloatingActionButtonClickListener(this@StoresMapFragment, this, attrs)
            )
        }
    }

    /**
     * Returns early without a binding. The click listener gets the binding, the attrs, the
     * latitude and the FAB itself, so it can act on them when tapped.
     */
    fun updateFloatingButton(attrs: ButtonAttrs, userLat: Float) {
        val safeBinding = binding ?: return
        safeBinding.locationFab.apply {
            a5.b(this, attrs.icon)
            behavior = AndesFloatingActionButtonBehavior.COLLAPSED
            setContentDescription(attrs.accessibilityText)
            setOnClickListener(LocateMeClickListener(safeBinding, this@StoresMapFragment, attrs, userLat, this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unsubscribe in onDestroy, so pin events arrive for the fragment's whole
        // lifetime, not only while its view exists.
        DataDispatcher.subscribe("maps_topic", this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding when the view is recreated, because the binding is only
        // released in onDestroy.
        binding = binding ?: CashRailsMapFragmentStoresMapBinding.bind(
            inflater.inflate(
                R.layout.cash_rails_map_fragment_stores_map,
                container,
                false
            )
        )

        binding?.bottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }

        return binding?.root
    }

    /**
     * The binding is cleared first so that any callback arriving during teardown hits null checks
     * instead of stale views.
     */
    override fun onDestroy() {
        binding = null
        storesMapViewModel.onCleared()
        DataDispatcher.unsubscribe("maps_topic", this)
        super.onDestroy()
    }

    /**
     * Bundles without a SelectedPinClickedEvent under the key are ignored. The selected point is
     * cast with "as", so a point of another type raises ClassCastException.
     */
    override fun onEvent(bundle: Bundle) {
        // We check if the selected pin event is usable
        val item = (bundle.getSerializable("maps_selected_pin_action_click") as? MapView.SelectedPinClickedEvent)
        if (item != null) {
            // Take as itemId the same as the clicked one
            val itemId = (item.selectedPoint as SelectableCardMapPoint).id

            // The zoom target tells the view model to centre on the pin's own location, not on a
            // carousel item.
            emitUiEvent(StoreMapUiEvent.ItemMapSelectedUiEvent(itemId, ZoomTargetType.SELECTED_PIN_LOCATION))
        }
    }

    /**
     * The reload event is emitted on every pause, before the superclass call.
     */
    override fun onPause() {
        emitUiEvent(StoreMapUiEvent.ReloadUiEvent)
        super.onPause()
    }

    /**
     * Returns early when the fragment is no longer attached. The application is registered before
     * the tracker is read from MapPresentationModule.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isAdded) {
            return
        }

        activity?.run {
            ApplicationProvider.setApplication(this.application)
        }
        trackUtils = MapPresentationModule.trackHelper.value

        // Map configuration runs only while a context is available; without one the map stays
        // unconfigured and nothing is observed.
        context?.let {
            binding?.mapView?.apply {
                init(childFragmentManager)
                setCustomViewProvider(w(it))
                setMapItemsType(2)
                setSearchInterface(SearchInterfaceMap(this@StoresMapFragment))
                hideSearchBar()
                enablePinSelectedAnimation(false)
                setDeselectOnMapInteraction(true)
                setSelectPinByDefault(false)
                setSizeSearchInThisAreaButton(AndesButtonSize.SMALL)
                showUserLocation()
                // The callback receives this fragment so map-loaded handling can call back into
                // it.
                setMapLoadedCallback(MapLoadedCallback(this@StoresMapFragment))
                setDissolveClusterMarker(true)
            }

            // Flows are collected here only for tab entry, and a missing storeMapParams counts as
            // not from tab.
            val fromTab = storeMapParams?.isFromTab ?: false
            if (fromTab) {
                observeViewModels()
            }
        }

        // Observe loading effect
        LoadingManagerDialogObserver.observeLoadingManager(
            requireActivity() as AppCompatActivity,
            loadingManagerViewModel
        )
    }

    /**
     * If the fragment is detached, it puts a new instance built from the same companion params
     * into the parent's container instead of observing, and commits only while added. Otherwise it
     * starts collectors tied to the view lifecycle, which stop when the view is destroyed; each
     * call starts another set of them.
     */
    fun observeViewModels() {
        if (isDetached) {
            storeMapParams?.let { params ->
                val fragment = newInstance(params)

                parentFragmentManager.beginTransaction().apply {
                    if (isAdded) {
                        replace(R.id.fragment_container_view, fragment)
                        commit()
                    }
                }
            }
        } else {
            // Stores-map state and effects are dispatched to handleUiState and handleUiEffect.
            with(storesMapViewModel) {
                uiStates()
                    .onEach { uiState -> handleUiState(uiState) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                uiEffect()
                    .onEach { uiEffect -> handleUiEffect(uiEffect) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
            // User-location state and effects come from the activity-scoped view model, so
            // location shared across screens drives this map.
            with(userLocationViewModel) {
                uiStates()
                    .onEach { uiState -> handleUserLocationState(uiState) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                uiEffect()
                    .onEach { uiEffect -> handleUserLocationEffect(uiEffect) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }

    /**
     * Wraps the points in a new adapter and applies the clustering flag before notifying the map.
     * It then asks the view model to select the first carousel item with the requested zoom
     * target.
     */
    fun renderStores(params: ShowMapWithPointsParams) {
        val storesCollection = params.mapPoints
        val storeAdapter = MapPointCollection(points = storesCollection)

        binding?.mapView?.apply {
            setClusteringStatus(params.showCluster)
            setMapPointAdapter(storeAdapter)
            // Hidden because the shown points now match the current search; refresh shows it again
            // after the user moves the map.
            showSearchInThisAreaButton(false)
            notifyDataSetChanged()
        }

        emitUiEvent(
            StoreMapUiEvent.ItemMapSelectedUiEvent(
                itemId = params.itemsCarouselFirstId,
                zoomTargetType = params.zoomTargetType
            )
        )
    }

    fun updateUserLocation(center: LatLng) {
        binding
            ?.mapView
            ?.apply {
                setUserLocation(center.latitude, center.longitude)
                showUserLocation()
            }

        // Shows the user location when the map has none yet; otherwise it moves the existing
        // marker to the coordinates just set.
        binding?.mapView?.apply {
            setUserLocation(center.latitude, center.longitude)
            if (this.userLocation == null) {
                this.showUserLocation()
            } else {
                this.updateUserMarkerLocation()
            }
        }
    }

    /**
     * Runs when the map needs a new search. It shows the search-in-area button, installs the
     * listener that will trigger it, shows the location FAB and collapses the bottom sheet.
     */
    override fun refresh() {
        binding?.mapView?.apply {
            showSearchInThisAreaButton(true)
            setMapStateCallback(SearchInAreaListener(this@StoresMapFragment))
        }
        binding?.locationFab?.show()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Shows nothing if the root view or context is gone. The optional action and shown listeners
     * pass through to the snackbar unchanged.
     */
    fun showMessage(
        message: String,
        actionMessage: String? = null,
        actionListener: StoresMapConfigAction? = null,
        onShownListener: StoresMapLocationAction? = null
    ) {
        binding?.root?.let { view ->
            context?.let { viewContext ->
                createSnackbar(
                    view,
                    viewContext,
                    SnackbarParams(
                        message = message,
                        actionMessage = actionMessage,
                        actionListener = actionListener,
                        onShownListener = onShownListener
                    )
                ).n()
            }
        }
    }

    /**
     * Builds a collapsed AndesBottomSheet and adds it to the activity's content view, which is
     * cast to FrameLayout. Each call adds another sheet view.
     */
    fun showEntryBottomSheet(
        domainParams: EntryBottomSheet,
        userLocation: ShowMapWithPointsParams? = null,
        searchText: String? = null
    ) {
        activity?.let { fragmentActivity ->
            val storesMapBuilder = StoresMapBuilder(
                fragment = this,
                fragmentActivity = fragmentActivity,
                fragmentManager = parentFragmentManager,
                domainParams = domainParams,
                userLocation = userLocation,
                searchText = searchText
            )

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }

            // Declared before assignment so the callbacks below capture the variable; they read it
            // only when invoked, after the sheet exists.
            var mBottomSheet: AndesBottomSheet? = null
            mBottomSheet = AndesBottomSheet(
                context = storesMapBuilder.fragmentActivity,
                state = AndesBottomSheetState.COLLAPSED
            ).apply {
                this.layoutParams = layoutParams
            }
            (storesMapBuilder.fragmentActivity.findViewById<View>(
                android.R.id.content
            ) as FrameLayout).addView(mBottomSheet)

            val domain = storesMapBuilder.domainParams
            // Arguments are positional, so their order must match EntryBottomSheetsParams. The
            // first callback only collapses the sheet.
            val entryBottomSheetsParams = EntryBottomSheetsParams(
                domain.title,
                domain.accessibilityText,
                domain.odr,
                domain.labels,
                domain.swipeAction,
                domain.primaryButton,
                domain.secondaryButton,
                domain.tracks,
                { mBottomSheet?.collapse() },
                {
                    // The second callback collapses the sheet and renders stores only when
                    // show-map params were passed in; with null it just collapses.
                    mBottomSheet?.collapse()
                    val storesFragment = storesMapBuilder.fragment as? StoresMapFragment
                    storesMapBuilder.userLocation?.let { storesFragment?.renderStores(it) }
                }
            )
            // The same fragment serves as the sheet's content and as its listener.
            val bottomSheetBuilder = EntryBottomSheetFragment.newInstance(entryBottomSheetsParams)

            mBottomSheet?.run {
                F()
                contentMargin = AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS
                setCollapsableOnBack(true)
                setContent(storesMapBuilder.fragmentManager, bottomSheetBuilder)
                setBottomSheetListener(bottomSheetBuilder)
            }
        }
    }

    /**
     * The merged filters are stored and the bar is redrawn even when no search follows.
     */
    fun applyFilters(newFilters: List<FilterOption>) {
        mapContainerViewModel.filterViewAttrs = FilterOptionsMerger.updateStaticConfig(
            attrs = mapContainerViewModel.filterViewAttrs,
            newOptionsSelected = newFilters,
        )

        setupFilterBar()

        val safeBinding = binding ?: return
        // The search is centred on the visible map center, not on the user. The user location
        // supplies a separate field.
        val centerLatLng = safeBinding.mapView.visibleRegion.center
        // Without a known user location, the new filters are saved but no search request is sent.
        val userLatLng = userLocationViewModel.currentUserLocation ?: return

        val filterOptionsId = FilterOptionsMerger.selectedOptionIds(mapContainerViewModel.filterViewAttrs)

        storeMapParams?.let { model ->
            model.filters = filterOptionsId
            // The selected ids are written into the shared companion params before the request is
            // built, so later requests from the same params keep them, e.g. with a 3000 m radius.
            val mapRequest = buildMapRequest(
                storeMapModel = model,
                userCurrentLocation = userLatLng,
                centerLocation = centerLatLng,
                radius = DEFAULT_RADIUS_METERS,
            )

            emitUiEvent(StoreMapUiEvent.TapFilterBarUiEvent(mapRequest))
        }
    }

    fun hideFloatingButton() {
        binding?.locationFab?.hide()
    }

    /**
     * Hides all three in-view loaders when the binding exists, and always hides the activity-wide
     * loading manager.
     */
    fun hideLoading() {
        binding?.let {
            it.loading.hide()
            it.filterLoading.hide()
            it.andesButtomSearchLoading.hide()
        }
        loadingManagerViewModel.hideLoadingManager()
    }

    /**
     * Shows the bottom sheet container, then marks the map and detail views as important for
     * accessibility, passing both views to M4.d.
     */
    fun configureAccessibility() {
        binding?.bottomSheetContainer?.show()
        view?.let { rootView ->
            val mapView = rootView.findViewById<View>(R.id.map_view_stores)
            val detailView = rootView.findViewById<View>(R.id.store_detail)
            mapView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            detailView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            M4.d(mapView, detailView)
        }
    }

    /**
     * Null attrs are ignored, and nothing is sent before onViewCreated has set the tracker.
     */
    fun sendTrack(trackAttrs: TrackAttrs?) {
        if (trackAttrs == null) return

        trackUtils?.sendTrack(trackAttrs)
    }

    /**
     * Launched on the fragment's lifecycle scope, not the view's, so an emit started during pause
     * can finish while the view is torn down.
     */
    fun emitUiEvent(uiEvent: StoreMapUiEvent) {
        lifecycleScope.launch {
            storesMapViewModel.emitUiEvent(uiEvent)
        }
    }

    companion object {
        /**
         * Search radius in metres used by applyFilters.
         */
        private const val DEFAULT_RADIUS_METERS = 3000.0

        /**
         * Static and shared by every instance: the last newInstance call wins, and a recreated
         * fragment reads whatever value is left.
         */
        var storeMapParams: StoreMapParams? = null

        /**
         * Stores the params before constructing, since the fragment reads them from the companion
         * instead of arguments.
         */
        fun newInstance(storeMapParams: StoreMapParams): StoresMapFragment {
            Companion.storeMapParams = storeMapParams
            return StoresMapFragment()
        }

        /**
         * Copies the filters and static config from the params and combines them with both
         * locations and the radius, without changing any input.
         */
        fun buildMapRequest(
            storeMapModel: StoreMapParams,
            userCurrentLocation: LatLng,
            centerLocation: LatLng,
            radius: Double
        ): StoreMapSearchParams {
            return StoreMapSearchParams(
                filterOptionIds = storeMapModel.filters,
                mapStaticConfig = storeMapModel.mapStaticConfigAttrs,
                userLocation = userCurrentLocation,
                centerLocation = centerLocation,
                radius = radius
            )
        }
    }
}
