/*
 * Shows cash-out stores on a map with a store carousel, a bottom sheet for store details or a
 * store list, and a first-run onboarding panel, all driven by events from CashoutHubMapViewModel.
 * onViewCreated starts the view model, observes its hub, location and UI streams, and requests the
 * device location; a successful location leads to searchCurrentArea, which asks the view model to
 * load the hub. Hub events then bind the onboarding, toolbar filters, map pins and carousel, and
 * taps on pins, cards or list rows come back as UI events. The view binding outlives onDestroyView
 * and is reused, and bottomSheet must be assigned in onViewCreated before any handler touches it.
 */
package com.quanerex.android.cashout.presentation.hub.fragment

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.m0
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.cash_rails.commons.crowding.getCrowdingText
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorScreen
import com.quanerex.android.cash_rails.commons.presentation.track.utils.CashRailsTracker
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.FragmentCashoutHubMapBinding
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.common.components.utils.ActivityScopeUtils
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey
import com.quanerex.android.cashout.data.repositories.OnboardingRepository
import com.quanerex.android.cashout.domain.models.SwitchDomain
import com.quanerex.android.cashout.domain.models.hub.HubFilterDomain
import com.quanerex.android.cashout.domain.models.hub.HubMapData
import com.quanerex.android.cashout.domain.models.hub.HubMapStoreDomain
import com.quanerex.android.cashout.presentation.CashoutLocationCallback
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.SnackbarUtils
import com.quanerex.android.cashout.presentation.SwitchStatusListener
import com.quanerex.android.cashout.presentation.di.CashoutDependencies
import com.quanerex.android.cashout.presentation.di.CashoutDependencyHolder
import com.quanerex.android.cashout.presentation.hub.CashoutHubActivity
import com.quanerex.android.cashout.presentation.hub.adaper.CashoutMLBCarouselMapAdapter
import com.quanerex.android.cashout.presentation.hub.adaper.CashoutOnboardingAdapter
import com.quanerex.android.cashout.presentation.hub.adaper.MapPointAdapter
import com.quanerex.android.cashout.presentation.hub.extension.HubAnalyticsEvents
import com.quanerex.android.cashout.presentation.hub.fragment.bottomsheet.CashoutDetailStoreFragment
import com.quanerex.android.cashout.presentation.hub.fragment.bottomsheet.CashoutHubMapListFragment
import com.quanerex.android.cashout.presentation.hub.models.CrowdingStatusEvent
import com.quanerex.android.cashout.presentation.hub.models.ErrorStatusEvent
import com.quanerex.android.cashout.presentation.hub.models.HubLoadedEvent
import com.quanerex.android.cashout.presentation.hub.models.HubUpdatedEvent
import com.quanerex.android.cashout.presentation.hub.models.LocationFailureState
import com.quanerex.android.cashout.presentation.hub.models.LocationState
import com.quanerex.android.cashout.presentation.hub.models.LocationSuccessState
import com.quanerex.android.cashout.presentation.hub.models.MapMovedEvent
import com.quanerex.android.cashout.presentation.hub.models.MoveToStoreEvent
import com.quanerex.android.cashout.presentation.hub.models.ScrollToCardEvent
import com.quanerex.android.cashout.presentation.hub.models.ShowListEvent
import com.quanerex.android.cashout.presentation.hub.models.ShowStoreEvent
import com.quanerex.android.cashout.presentation.hub.models.StatusEvent
import com.quanerex.android.cashout.presentation.hub.models.TitleStatusEvent
import com.quanerex.android.cashout.presentation.hub.models.UiEvent
import com.quanerex.android.cashout.presentation.hub.viewmodel.CashoutHubMapViewModel
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.SearchResultMapPoint
import com.quanerex.android.maps.SimpleSearchInterface
import com.quanerex.android.maps.views.cards.selectable.SelectableCardMapPoint
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import java.util.ArrayList

class CashoutHubMapFragment : AbstractFragment(), com.quanerex.android.andesui.bottomsheet.i {

    /**
     * Built on first access and kept in this fragment's own viewModelStore, so it lives as long as
     * the fragment instance.
     */
    val cashoutHubMapViewModel: CashoutHubMapViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            CashoutHubMapFactory()
        ).get(CashoutHubMapViewModel::class.java)
    }

    /**
     * Not cleared in onDestroyView, so onCreateView can hand back the same root view when the view
     * is recreated.
     */
    var binding: FragmentCashoutHubMapBinding? = null
    var hubActivity: CashoutHubActivity? = null
    /**
     * Last device location from a successful location result; used as the fallback search centre
     * when the view model has no searchLocation.
     */
    var lastLocation: LatLng? = null
    var tracker: CashRailsTracker? = null
    var selectedIndex: Int? = null
    /**
     * Assigned from the binding in onViewCreated; any handler that runs before then fails because
     * the lateinit is unset.
     */
    lateinit var bottomSheet: AndesBottomSheet
    /**
     * Set once by setupToolbar from the hub toolbar; refreshBottomSheet compares the type view's
     * text against it, and the list and sheet callbacks write it back to the type view.
     */
    var typeTitle = ""
    var typeIconUrl = ""
    /**
     * Rebuilt by addMapPoints on each hub load or update and handed to a new MapPointAdapter.
     */
    var mapPoints = ArrayList<MapPoint>()
    /**
     * Cleared by setupMap so the map view is configured only once per fragment instance.
     */
    var needsMapSetup = true
    var toolbarTitle = ""
    /**
     * Evaluated once; if the fragment has no context on first access the value stays null, and
     * every analytics call guarded by it is skipped from then on.
     */
    val analytics: AnalyticsTracker? by lazy {
        if (context != null) {
            AnalyticsTracker.getInstance()
        } else {
            null
        }
    }

    /**
     * Evaluated once; when hubActivity is still null at first access the adapter stays null, and
     * bindCarousel then binds nothing.
     */
    val carouselMapAdapterDelegateCashout: CashoutMLBCarouselMapAdapter? by lazy {
        hubActivity?.let { parent ->
            CashoutMLBCarouselMapAdapter(parent) { storeId, deeplink, storeType ->
                if (storeId == null) {
                    if (deeplink != null) {
                        cashoutHubMapViewModel.hubTracker.trackStoreType(storeType?.name ?: "")
                        hubActivity?.let {
                            p0.a(it, deeplink)
                        }
                    }
                } else if (deeplink == null) {
                    // A store id without a deeplink tracks a carousel tap, then wraps a
                    // MoveToStoreEvent for each store whose id matches, carrying its index and
                    // coordinates.
                    analytics?.let {
                        m0.k(HubAnalyticsEvents.carouselStore, it, storeId)
                    }

                    cashoutHubMapViewModel.stores.forEachIndexed { index, item ->
                        if (item.id == storeId) {
                            cashoutHubMapViewModel.mutableUiStatus.m(
                                HubEvent(MoveToStoreEvent(index, item.location.latitude, item.location.longitude))
                            )
                        }
                    }
                } else {
                    // A store id with a deeplink takes only the first matching store and wraps it
                    // in a ShowStoreEvent.
                    cashoutHubMapViewModel.stores.firstOrNull { item -> item.id == storeId }?.let {
                        cashoutHubMapViewModel.mutableUiStatus.m(HubEvent(ShowStoreEvent(it)))
                    }
                }
            }
        }
    }

    /**
     * Picks the image density suffix sent with hub requests from the screen's densityDpi: 320 or
     * less gives xhdpi, 321 to 480 gives xxhdpi, above 480 gives xxxhdpi. For example 420 dpi
     * yields "?density=xxhdpi" and 560 dpi yields "?density=xxxhdpi". With no host activity the
     * xhdpi default is returned.
     */
    fun getDensityQuery(): String {
        var densityQuery = "?density=xhdpi"
        this.hubActivity?.let { activity ->
            val density = activity.resources.displayMetrics.densityDpi
            densityQuery = if (density in 321..480) {
                "?density=xxhdpi"
            } else if (density > 480) {
                "?density=xxxhdpi"
            } else {
                "?density=xhdpi"
            }
        }
        return densityQuery
    }

    val onboardingRepository: OnboardingRepository by lazy { OnboardingRepository(requireContext()) }

    /**
     * Static hooks shared by every instance of this fragment; they start as no-ops and keep
     * whatever the host assigns.
     */
    companion object {
        var onListHubRequired: (LocationErrors) -> Unit = {}
        var onFilterClick: (Double, Double, ArrayList<String>) -> Unit = { _, _, _ -> }
    }

    /**
     * Shows the onboarding panel while the "show_onboarding" preference reads true, which is the
     * default when the key is missing, and otherwise shows the map container. Does nothing when
     * there is no binding.
     */
    fun showOnboardingOrMap() {
        binding?.let { oBinding ->
            if (onboardingRepository.preferences.getBoolean("show_onboarding", true)) {
                val appCompatActivity: AppCompatActivity? = activity as AppCompatActivity?
                appCompatActivity?.supportActionBar?.h()
                oBinding.let {
                    // The onboarding panel replaces the map container, and the same preference key
                    // is then written with false.
                    it.cashoutHubMapContainer.isVisible = false
                    it.ftuOnboardingContainer.isVisible = true
                    androidx.room.util.a.w(onboardingRepository.preferences, "show_onboarding", false)
                }
            } else {
                showMapContainer()
            }
        }
    }

    /**
     * Turns each store into a selectable map point keyed by the store id, with its position in the
     * list stored as additional info, so three stores get "0", "1" and "2". A null list leaves
     * mapPoints empty.
     */
    fun addMapPoints(stores: List<HubMapStoreDomain>?) {
        mapPoints.clear()
        var index = 0;
        stores?.forEach { store ->
            SelectableCardMapPoint(store.id).setTitle(store.title).addAdditionalInfo(index.toString())
                .setLatitude(store.location.latitude).setLongitude(store.location.longitude)
                .setDefaultIcon(store.defaultBitMap).setSelectedIcon(store.selectedBitmap).apply {
                mapPoints.add(this)
                index++
            }
        }
    }

    // Collapses the sheet while the type view shows the type title; otherwise lists the stores.
    fun refreshBottomSheet() {
        // Hides the loader and shows the bottom sheet before deciding what the sheet should show.
        binding?.let {
            it.cashoutHubMapLoader.isVisible = false
            it.cashoutHubMapBottomSheet.isVisible = true
            binding?.cashoutHubTypeView?.let { typeView ->
                if (typeView.text == typeTitle) {
                    bottomSheet.B()
                } else {
                    val viewModel = cashoutHubMapViewModel
                    // The stores are copied into a new list so the event carries a snapshot rather
                    // than the view model's own collection.
                    val stores = ArrayList<HubMapStoreDomain>()
                    stores.addAll(viewModel.stores)
                    viewModel.mutableUiStatus.m(HubEvent(ShowListEvent(stores)))
                }
            }
        }
    }

    /**
     * Acts as a two-step back: the first call collapses an open sheet, and a call while the sheet
     * is already collapsed finishes the host activity.
     */
    fun collapseOrExit() {
        if (binding?.cashoutHubMapBottomSheet?.state != AndesBottomSheetState.COLLAPSED) {
            binding?.cashoutHubMapBottomSheet?.state = AndesBottomSheetState.COLLAPSED
        } else {
            hubActivity?.finish()
        }
    }

    /**
     * Prefers the view model's searchLocation over the last device location; both can be null, and
     * that null is passed on to loadHub.
     */
    fun searchCurrentArea() {
        cashoutHubMapViewModel.loadHub(getDensityQuery(), cashoutHubMapViewModel.searchLocation ?: lastLocation)
    }

    /**
     * A null hub hides the carousel; otherwise the adapter gets the new data, becomes the
     * carousel's delegate, a CarouselScrollListener for this fragment is added, and the carousel
     * is shown.
     */
    fun bindCarousel(value: HubMapData?) {
        if (value != null) {
            carouselMapAdapterDelegateCashout?.let {
                it.data = value
                binding?.let { carouselBinding ->
                    carouselBinding.cashoutHubMapCarousel?.let { v ->
                        v.setDelegate(it)
                        v.L.addOnScrollListener(CarouselScrollListener(this))
                        v.isVisible = true
                    }
                }
            }
        } else {
            binding?.let {
                it.cashoutHubMapCarousel?.let {
                    it.isVisible = false
                }
            }
        }
    }

    /**
     * Fills the onboarding panel from the hub data: on-demand images loaded by name, title and
     * button text, a button that reveals the map, and a back button that goes through
     * collapseOrExit.
     */
    fun bindHubInfo(value: HubMapData) {
        binding?.let {
            val backArrow = OnDemandResources.image()
            backArrow.withName("left_arrow_back")
            backArrow.into(it.ftuOnboardingBackButton)
            val onboardingImage = OnDemandResources.image()
            onboardingImage.withName(value.onboarding.image)
            onboardingImage.into(it.ftuOnboardingImage)
            it.ftuOnboardingTitle.text = value.onboarding.title
            it.ftuOnboardingButton.text = value.onboarding.buttonText
            it.ftuOnboardingButton.setOnClickListener {
                showMapContainer()
            }
            it.ftuOnboardingBackButton.setOnClickListener {
                collapseOrExit()
            }
            with(it.ftuOnboardingList) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(it.ftuOnboardingList.context, RecyclerView.VERTICAL, false)
                // The onboarding list gets no adapter when either the list's context or the
                // onboarding items are null.
                adapter = context?.let { ctx ->
                    value.onboarding.items?.let { items ->
                        CashoutOnboardingAdapter(ctx, items)
                    }
                }
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Binds the filter switch and, on the first call only, the type and filter labels of the
     * toolbar, then shows the filter container.
     */
    fun setupToolbar(value: HubFilterDomain) {
        binding?.cashoutHubMapSwitch?.let { andes ->
            value.filterSwitch?.let { andesSwitch ->
                andesSwitch.defaultChecked = cashoutHubMapViewModel.filters.contains(andesSwitch.key)
                andes.visibility = View.VISIBLE
                andes.status = if (andesSwitch.defaultChecked) AndesSwitchStatus.CHECKED else AndesSwitchStatus.UNCHECKED
                andes.text = andesSwitch.title
                andes.setOnStatusChangeListener(
                    SwitchStatusListener(::setOnStatusChangeFilterFree, andesSwitch)
                )
            }
        }
        // The labels are written only while both texts are empty, so later hub loads keep the
        // first typeTitle and typeIconUrl.
        if (binding?.cashoutHubTypeView?.text?.isEmpty() == true &&
            binding?.cashoutHubFilterMapText?.text?.isEmpty() == true
        ) {
            typeTitle = value.typeTitle
            typeIconUrl = value.typeIcon
            binding?.let {
                m0.m(it.cashoutHubTypeViewIcon, typeIconUrl)
                it.cashoutHubTypeView.apply {
                    text = typeTitle
                    setOnClickListener {
                        refreshBottomSheet()
                    }
                }
            }
            binding?.let {
                m0.m(it.cashoutHubFilterMapIcon, value.filterIcon)
                it.cashoutHubFilterMapText.apply {
                    text = value.filterTitle
                    setOnClickListener {
                        showMapContainer()
                    }
                }
            }
        }
        binding?.cashoutHubMapFilterContainer?.let { it.isVisible = true }
    }

    /**
     * Shows the loader and blocks map gestures, updates the filter keys, then reloads the hub
     * around the same centre searchCurrentArea would use.
     */
    private fun setOnStatusChangeFilterFree(status: AndesSwitchStatus, switch: SwitchDomain) {
        startMapLoading()
        val viewModel = cashoutHubMapViewModel
        val keyFilter = switch.key
        if (status == AndesSwitchStatus.CHECKED) {
            viewModel.filters.add(keyFilter)
        } else {
            // Keeps every key that differs from the switch key, so all copies of it go away:
            // filters [a, b, a] with key a become [b].
            viewModel.filters.retainAll(viewModel.filters.filter { it != keyFilter }.toSet())
        }
        cashoutHubMapViewModel.loadHub(getDensityQuery(), cashoutHubMapViewModel.searchLocation ?: lastLocation)
    }

    /**
     * Opens the store detail fragment in the bottom sheet with the store and the view model's
     * navigation value as arguments.
     */
    fun showBottomSheetItem(value: HubMapStoreDomain) {
        binding?.cashoutHubMapFloatingButton?.g(null, true)
        val bundle = Bundle()
        bundle.putParcelable("store", value)
        bundle.putString("navigation", cashoutHubMapViewModel.navigation)
        // Static hook on the detail fragment: the last fragment to assign it receives its
        // deeplinks, which are passed on with the host activity.
        CashoutDetailStoreFragment.deeplinkCallback = { url ->
            hubActivity?.let {
                p0.a(it, url)
            }
        }
        val storeDetail = CashoutDetailStoreFragment()
        analytics?.let {
            m0.k(HubAnalyticsEvents.storeDetail, it, value.id)
        }
        storeDetail.arguments = bundle
        bottomSheet.setDimmerColorTransparent()
        // The cast requires the fragment to be attached to a FragmentActivity host.
        SnackbarUtils.openBottomSheet(bottomSheet, (context as FragmentActivity).supportFragmentManager, storeDetail, false)
    }

    /**
     * Initial state before a hub arrives: filter container, bottom sheet and carousel hidden,
     * loader shown.
     */
    fun showLoading() {
        binding?.let { view ->
            view.cashoutHubMapFilterContainer.isVisible = false
            view.cashoutHubMapFloatingButton.g(null, true)
            view.cashoutHubMapBottomSheet.isVisible = false
            view.cashoutHubMapCarousel.isVisible = false
            view.cashoutHubMapLoader.isVisible = true
        }
    }

    /**
     * Map gestures stay disabled until a HubUpdatedEvent turns them back on.
     */
    fun startMapLoading() {
        binding?.let {
            it.cashoutHubMapLoader.isVisible = true
            it.cashoutHubMap.disableMapGesturesInteraction()
        }
    }

    /**
     * Reveals the map container and hides the onboarding panel; this is the only path out of
     * onboarding once it is shown.
     */
    fun showMapContainer() {
        val appCompatActivity: AppCompatActivity? = activity as AppCompatActivity?
        appCompatActivity?.supportActionBar?.G()

        binding?.let {
            it.ftuOnboardingContainer.isVisible = false
            it.cashoutHubMapContainer.isVisible = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a CashoutHubActivity; any other host makes this cast throw.
        this.hubActivity = context as CashoutHubActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On a recreated view the kept binding is returned as is, so dependency setup, the hub
        // view event and reading the "filters" argument happen only once per fragment instance.
        return binding?.root ?: run {
            binding = FragmentCashoutHubMapBinding.bind(inflater.inflate(R.layout.fragment_cashout_hub_map, container, false))
            CashoutDependencies.init(CashoutDependencies.application)
            tracker = CashoutDependencyHolder.provideTracker()
            analytics?.let {
                m0.k(HubAnalyticsEvents.hubView, it, null)
            }
            // Initial filter keys come from the "filters" argument, or an empty list when it is
            // absent.
            cashoutHubMapViewModel.filters = arguments?.getStringArrayList("filters") ?: ArrayList()
            binding?.root
        }
    }

    override fun onDestroyView() {
        val viewModel = cashoutHubMapViewModel
        // The callback's listener is detached before the callback is dropped, so it stops
        // reporting to this fragment once the view is gone.
        viewModel.locationCallback?.listener = null
        viewModel.locationCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appCompatActivity: AppCompatActivity? = activity as AppCompatActivity?
        appCompatActivity?.supportActionBar?.h()
        showLoading()

        binding?.cashoutHubMap?.run {
            // Map initialisation runs only once, since the map view survives view recreation with
            // the kept binding.
            if (!isInitialized) {
                init(childFragmentManager)
            }
        }

        cashoutHubMapViewModel.start()
        // Each observer unwraps its event with getContentIfNotHandled, so an event already
        // consumed is not handled again after re-observation.
        cashoutHubMapViewModel.hubStatus.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { handleStatus(it) } }
        cashoutHubMapViewModel.locationStatus.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { handleLocation(it) } }
        cashoutHubMapViewModel.uiStatus.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { handleUi(it) } }
        // bottomSheet must be set here before the listener is attached below and before any hub or
        // UI event reaches refreshBottomSheet or the sheet callbacks.
        binding?.cashoutHubMapBottomSheet?.let {
            bottomSheet = it
        }
        bottomSheet.setBottomSheetListener(this)
        binding?.cashoutHubMapFloatingButton?.setOnClickListener {
            searchCurrentArea()
        }

        // Location is requested only when a context exists, and the callback is placed on the view
        // model first.
        context?.let {
            cashoutHubMapViewModel.locationCallback = CashoutLocationCallback(it)
            cashoutHubMapViewModel.requestLocation()
        }
        // The page view is tracked only if the analytics instance could be obtained.
        analytics?.let {
            AnalyticsTracker.trackView("/cashout/hub", null)
        }
    }

    private fun handleStatus(event: StatusEvent) {
        when (event) {
            is ErrorStatusEvent -> {
                // Retrying an error requests the location again, which restarts the
                // location-to-hub sequence.
                val retryAction: () -> Unit = { cashoutHubMapViewModel.requestLocation() }
                binding?.let {
                    it.root?.let { view ->
                        val errorInfo = ErrorInfo(
                            "CSO",
                            event.code.value,
                            screen = toString(),
                            message = event.message
                        )

                        ErrorScreen(
                            hubActivity,
                            "cashout",
                            errorInfo,
                            tracker,
                            view,
                            { retryAction.invoke() },
                            event.throwable
                        )
                    }
                }
            }
            is CrowdingStatusEvent -> {
                hubActivity?.supportActionBar?.E(
                    CashoutCrowding.getCrowdingText(
                        requireActivity().applicationContext,
                        CashoutStorageKey.fromValue(event.key)
                    )
                )
            }
            is TitleStatusEvent -> {
                event.title.let { title ->
                    toolbarTitle = title
                    // The toolbar menu item is shown only while the title is non-empty.
                    hubActivity?.toolbarMenuItem?.isVisible = title.isNotEmpty()
                }
            }
            is HubLoadedEvent -> {
                val hubData = event.hub
                if (isAdded) bindHubInfo(hubData)
                val hub = event.hub
                // View binding steps run only while the fragment is added; the map is configured
                // only on the first load.
                if (isAdded) {
                    setupToolbar(hub.toolbar)
                    if (needsMapSetup) {
                        setupMap()
                    }
                    cashoutHubMapViewModel.onHubLoaded()
                    // Pins and carousel are rebuilt on the main thread, with clustering set to 1
                    // and a fresh adapter over the new points.
                    ActivityScopeUtils.launchMain {
                        addMapPoints(hub.stores)
                        binding?.cashoutHubMap?.let { mapView ->
                            mapView.setClusteringStatus(1)
                            mapView.setMapPointAdapter(MapPointAdapter(mapPoints))
                            mapView.notifyDataSetChanged()
                        }
                        bindCarousel(hub)
                    }
                }
                // These two calls run even when the fragment is not added; both do nothing without
                // a binding.
                showOnboardingOrMap()
                refreshBottomSheet()
            }
            is HubUpdatedEvent -> {
                val hub = event.hub
                setupToolbar(hub.toolbar)
                // Unlike a first load, the map is rebuilt only if the map view exists, the camera
                // moves to the view model's searchLocation, and the loader and gesture block set
                // by startMapLoading are cleared.
                ActivityScopeUtils.launchMain {
                    binding?.cashoutHubMap?.let { mapView ->
                        addMapPoints(hub.stores)
                        mapView.setMapPointAdapter(MapPointAdapter(mapPoints))
                        mapView.notifyDataSetChanged()
                        bindCarousel(hub)
                        mapView.moveCameraToLocation(cashoutHubMapViewModel.searchLocation)
                        binding?.let {
                            it.cashoutHubMapLoader.isVisible = false
                            bottomSheet.B()
                            it.cashoutHubMap.enableMapGesturesInteraction()
                        }
                    }
                }
            }
            is MapMovedEvent -> {
                if (isAdded) bindHubInfo(event.hub)
                val latLong = event.location
                val message = event.message
                bindHubInfo(event.hub)
                if (needsMapSetup) {
                    setupMap()
                }
                // The map is cleared and recentred on the event location, the carousel hidden
                // through bindCarousel(null), the event message shown as a neutral snackbar, and
                // the filter container hidden.
                binding?.let {
                    it.cashoutHubMap.apply {
                        clearMap()
                        moveCameraToLocation(latLong)
                        setSearchInterface(getSearchInterfaceMap())
                        showSearchInThisAreaButton(true)
                        hideSearchBar()
                    }
                    bindCarousel(null)
                    SnackbarUtils.showSnackbar(this@CashoutHubMapFragment, it.root, message, AndesSnackbarType.NEUTRAL)
                    refreshBottomSheet()
                    it.cashoutHubMapFilterContainer.isVisible = false
                }
                showOnboardingOrMap()
                refreshBottomSheet()
            }
        }
    }

    /**
     * A successful result stores a non-null location and marks it on the map; searchCurrentArea
     * runs either way, so a null location falls back to searchLocation or the previous
     * lastLocation.
     */
    private fun handleLocation(state: LocationState) {
        when (state) {
            is LocationSuccessState -> {
                state.location?.let {
                    lastLocation = it
                    binding?.cashoutHubMap?.setUserLocation(it.latitude, it.longitude)
                }
                searchCurrentArea()
            }
            is LocationFailureState -> {
                // Only a permission error is acted on: it is tracked as "cancel" and reported
                // through onListHubRequired; any other location error is ignored.
                when (state.error) {
                    LocationErrors.PERMISSION_ERROR -> {
                        analytics?.let {
                            m0.k(HubAnalyticsEvents.locationPermission, it, "cancel")
                        }
                        onListHubRequired(LocationErrors.PERMISSION_ERROR)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handleUi(event: UiEvent) {
        when (event) {
            is ShowStoreEvent -> showBottomSheetItem(event.store)
            is ScrollToCardEvent -> {
                // Shows the carousel and jumps it to the card at the event's position.
                binding?.cashoutHubMapCarousel?.let {
                    it.isVisible = true
                    it.L.scrollToPosition(event.position)
                    bottomSheet.B()
                }
            }
            is MoveToStoreEvent -> {
                // Animates the camera to the store's coordinates and selects the map page at the
                // store's index.
                binding?.cashoutHubMap?.run {
                    animateCameraToLocation(LatLng(event.latitude, event.longitude))
                    onPageSelected(event.position)
                }
            }
            is ShowListEvent -> {
                val stores = event.stores
                binding?.cashoutHubMapFloatingButton?.g(null, true)
                Bundle().apply {
                    putParcelableArrayList("list", stores)
                    // Static hook on the list fragment: tapping a row restores the type title and
                    // icon, scrolls the carousel to the row's position, then opens that store's
                    // detail sheet.
                    CashoutHubMapListFragment.onItemClickListener = { store, position ->
                        binding?.let {
                            m0.m(it.cashoutHubTypeViewIcon, typeIconUrl)
                            it.cashoutHubTypeView.text = typeTitle
                        }
                        bottomSheet.B()
                        binding?.cashoutHubMapCarousel?.let {
                            it.isVisible = true
                            it.L.scrollToPosition(position)
                            bottomSheet.B()
                        }
                        showBottomSheetItem(store)
                    }
                }.let {
                    val fragment = CashoutHubMapListFragment()
                    fragment.arguments = it
                    bottomSheet.setDimmerColorTransparent()
                    // The list opens with the final flag set to true, where the store detail opens
                    // with false.
                    SnackbarUtils.openBottomSheet(bottomSheet, (context as FragmentActivity).supportFragmentManager, fragment, true)
                }
            }
        }
    }

    override fun y() {
    }

    override fun m() {
        // Hides the carousel when a binding exists.
        binding?.let {
            it.cashoutHubMapCarousel?.let {
                it.isVisible = false
            }
        }
    }

    override fun q() {
        // Shows the carousel again and writes typeIconUrl and typeTitle back to the type view,
        // undoing the text the list flow may have changed.
        binding?.let {
            it.cashoutHubMapCarousel.isVisible = true
            it.cashoutHubMapFloatingButton.m(null, true)

            m0.m(it.cashoutHubTypeViewIcon, typeIconUrl)
            it.cashoutHubTypeView.text = typeTitle
        }
    }

    override fun V2() {}

    /**
     * Configures the map view once: custom views and state callbacks bound to this fragment, map
     * items type 2, the area search interface with its button, no search bar or pin animation,
     * deselection on map interaction, no default pin, zoom 14 and the user's location.
     */
    fun setupMap() {
        binding?.let {
            it.cashoutHubMap?.let { mapView ->
                mapView.setCustomViewProvider(HubMapCustomViewProvider(this))
                mapView.setMapItemsType(2)
                mapView.setSearchInterface(getSearchInterfaceMap())
                mapView.showSearchInThisAreaButton(true)
                mapView.hideSearchBar()
                mapView.enablePinSelectedAnimation(false)
                mapView.setDeselectOnMapInteraction(true)
                mapView.setSelectPinByDefault(false)
                mapView.setZoom(14f)
                mapView.showUserLocation()
                mapView.setMapStateCallback(HubMapStateCallback(this))
                // Cleared only when the map view exists, so a missing map view leaves setup
                // pending for the next hub event.
                needsMapSetup = false
            }
        }
    }

    /**
     * Returns a new search handler on each call; only the area search does anything, the other
     * callbacks are empty.
     */
    fun getSearchInterfaceMap(): SimpleSearchInterface {
        return object : SimpleSearchInterface() {
            override fun onNewQuery(query: String) {
            }

            override fun onNewAreaSearch(latLngBounds: LatLngBounds) {
                binding?.let { oBinding ->
                    val mapView = oBinding.cashoutHubMap
                    // The centre of the visible region becomes the search position.
                    val position = mapView.visibleRegion.center
                    val viewModel = cashoutHubMapViewModel
                    startMapLoading()
                    val visibleRegion = mapView.visibleRegion
                    // distanceBetween writes the metres from the north-east to the south-west
                    // corner into r[0]; a 3000 m diagonal gives a radius of 1500.0.
                    val r = FloatArray(1)
                    with(visibleRegion) { Location.distanceBetween(northeast.latitude, northeast.longitude, southwest.latitude, southwest.longitude, r) }
                    // Search radius is half the diagonal of the visible region.
                    viewModel.radius = (r[0] / 2).toDouble()
                    viewModel.loadArea(getDensityQuery(), position)
                    analytics?.let {
                        // The searched centre is logged as "latitude,longitude", for example
                        // "-34.6,-58.4".
                        m0.k(HubAnalyticsEvents.searchArea, it, "${position.latitude},${position.longitude}")
                    }
                }
            }

            override fun onMyLocationClick() {
            }

            override fun onSearchResultClick(mapPoint: SearchResultMapPoint) {
            }
        }
    }
}
