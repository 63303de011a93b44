/*
 * Shows stores as pins on a map and is launched from a deeplink. The deeplink's parameters
 * (location, radius, tags, category, flow, modal mode) shape both the presenter built in
 * createPresenter and the screen set up in onCreate. Callbacks from the filter bar, the filter
 * cell and the filter modal all rewrite the presenter's filterResults list and then call
 * refreshStores, whose stores come back through showStores. The user position comes either from
 * the deeplink or from LocationUpdatesManager after permission and settings checks. The
 * presenter's screenAction, read mainly in onResume and updateUserLocation, decides whether the
 * camera follows that position. Tracking events on every path carry the one session id returned by
 * getSessionId.
 */
package com.quanerex.android.discovery.activities

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.mlkit_vision_common.h7
import com.google.android.gms.internal.mlkit_vision_common.s9
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarItem
import com.quanerex.android.action.bar.ActionBarNavigationListener
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as NormalActionBarBuilder
import com.quanerex.android.commons.core.behaviour.BehaviourManager
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.crashtracking.CrashTrack
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.location.LocationProviders
import com.quanerex.android.commons.location.model.Geolocation
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.discovery.DeeplinkParams
import com.quanerex.android.discovery.R
import com.quanerex.android.discovery.activities.base.BaseMvpActivity
import com.quanerex.android.discovery.activities.permissionmodal.PermissionsModal
import com.quanerex.android.discovery.activities.permissionmodal.PermissionsModalContract
import com.quanerex.android.discovery.core.coroutines.CoroutineDispatchers
import com.quanerex.android.discovery.core.di.DiscoveryComponent
import com.quanerex.android.discovery.core.di.DiscoveryComponentHolder
import com.quanerex.android.discovery.core.featureflag.DefaultFeatureFlagProvider
import com.quanerex.android.discovery.core.featureflag.FeatureFlagProvider
import com.quanerex.android.discovery.dtos.Store
import com.quanerex.android.discovery.interactor.DiscountsInteractor
import com.quanerex.android.discovery.interactor.LocationInteractor
import com.quanerex.android.discovery.interactor.MarketplaceInteractor
import com.quanerex.android.discovery.interactor.StoresInteractor
import com.quanerex.android.discovery.interactor.StoresMapInteractor
import com.quanerex.android.discovery.internal.tracking.PermissionTracker
import com.quanerex.android.discovery.internal.tracking.StoresMapTracker
import com.quanerex.android.discovery.internal.tracking.TrackSender
import com.quanerex.android.discovery.internal.tracking.TrackingExtras
import com.quanerex.android.discovery.internal.tracking.dtos.TrackEvent
import com.quanerex.android.discovery.maps.DefaultStoreCardController
import com.quanerex.android.discovery.maps.MarketplaceStoreCardController
import com.quanerex.android.discovery.maps.SimplerSearchInterface
import com.quanerex.android.discovery.maps.StoreCardController
import com.quanerex.android.discovery.maps.StoreCardListener
import com.quanerex.android.discovery.maps.StoresMapPointAdapter
import com.quanerex.android.discovery.maps.location.LocationUpdatesListener
import com.quanerex.android.discovery.maps.location.LocationUpdatesManager
import com.quanerex.android.discovery.maps.location.LocationUpdatesSource
import com.quanerex.android.discovery.maps.location.LocationViewContract
import com.quanerex.android.discovery.networking.services.DiscountsService
import com.quanerex.android.discovery.networking.services.MarketplaceService
import com.quanerex.android.discovery.networking.services.StoresService
import com.quanerex.android.discovery.presenters.StoresMapPresenter
import com.quanerex.android.discovery.presenters.StoresMapPresenter.ScreenAction
import com.quanerex.android.discovery.repository.DiscountsRepository
import com.quanerex.android.discovery.repository.MarketplaceRepository
import com.quanerex.android.discovery.repository.StoreIconsRepository
import com.quanerex.android.discovery.repository.StoresRepository
import com.quanerex.android.discovery.utils.FormatUtils
import com.quanerex.android.discovery.utils.GeoUtils
import com.quanerex.android.discovery.utils.LocationSettingsChecker
import com.quanerex.android.discovery.utils.LocationStatusProvider
import com.quanerex.android.discovery.utils.PermissionUtils
import com.quanerex.android.discovery.utils.StoresSearchAreaCalculator
import com.quanerex.android.discovery.view.StoresMapView
import com.quanerex.android.errorhandler.v2.core.ErrorHandlerV2
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.instore_ui_components.core.filter_cell_component.FilterCellComponent
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellComponentListener
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListListener
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListView
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterChip
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterModalContent
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterResult
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SubFilterModel
import com.quanerex.android.instore_ui_components.core.filtermodal.FilterModalController
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilterMapper
import com.quanerex.android.instore_ui_components.core.filtermodal.listener.FilterModalListener
import com.quanerex.android.instore_ui_components.core.filtermodal.view.ModalSelectionActivity
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.filter.bar.models.QuickFilterModel
import com.quanerex.android.maps.filter.bar.models.QuickFilterStyle
import com.quanerex.android.maps.state.MapState
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.permission.permissions.PermissionsResultEvent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui.widgets.MeliSpinner
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.UUID

/**
 * The activity is its own MVP view and also the listener for filters, store cards, navigation, the
 * permission modal and location updates. Many callbacks reach the screen again through
 * presenter.requireView() cast to StoresMapActivity, so they depend on the presenter holding a
 * view of this type when they run.
 */
class StoresMapActivity : BaseMvpActivity<StoresMapView, StoresMapPresenter>(), StoresMapView, LocationViewContract, StoreCardListener, ActionBarNavigationListener, FilterListListener, FilterCellComponentListener, FilterModalListener, PermissionsModalContract, LocationUpdatesListener {
    var mapView: MapView? = null
    var mapLoader: MeliSpinner? = null
    var mapContainer: ViewGroup? = null
    var cardFrameContainer: ViewGroup? = null
    var locationButton: ImageButton? = null
    /**
     * Stays null until the first showStores call. onUserLocationReceived uses that null to tell
     * whether any stores have been loaded, and later searches refill this same list instead of
     * replacing it.
     */
    var storePoints: LinkedList<Store>? = null
    /**
     * Parsed from the launch intent's data in createPresenter, the only place that assigns it.
     * Most uses dereference it with !!, so createPresenter must have run before onCreate's body
     * and before any callback.
     */
    var searchParams: DeeplinkParams? = null
    /**
     * Assigned in onCreate after setContentView, as is filterCell. Touching either earlier, for
     * example in onBackPressed, throws UninitializedPropertyAccessException.
     */
    lateinit var filterBar: FilterListView
    lateinit var filterCell: FilterCellComponent
    /**
     * Created in onCreate. onActivityResult forwards successful FILTER_MODAL_REQUEST_CODE results
     * to it.
     */
    var filterModal: FilterModalController? = null
    var dimmerView: View? = null
    var permissionModal: PermissionsModal? = null
    /**
     * Created lazily by requestUserLocation, and only when location permission is held. onStart
     * restarts it and onStop detaches its source, and both skip it while it is null.
     */
    var locationProvider: LocationUpdatesManager? = null
    /**
     * requestUserLocation calls check on it with !!, so onCreate must assign it before the first
     * location request.
     */
    var locationClient: LocationSettingsChecker? = null
    /**
     * Cached by getOrCreateMapPointAdapter. showStores treats a null here as the first batch of
     * stores.
     */
    var mapPointAdapter: StoresMapPointAdapter? = null
    var mapController: StoreCardController? = null
    var slideUpAnimation: Animation? = null
    var slideDownAnimation: Animation? = null
    var slideUpLocationButtonAnimation: Animation? = null
    var slideDownLocationButtonAnimation: Animation? = null
    var locationReceived = false
    var tracker: StoresMapTracker? = null
    /**
     * Keeps the first_user_location event to at most one per activity instance.
     */
    var firstUserLocationTracked = false
    /**
     * Seeded from the deeplink's skipLocationSettings in onCreate. When it is true, the next
     * requestUserLocation skips the settings check once and then clears the flag, so later
     * requests check again.
     */
    var locationRequestPending = false
    var filterBarModel: QuickFilterModel? = null
    /**
     * Filled on the first getSessionId call and reused for the rest of the activity's life.
     */
    private var sessionId: String? = null
    /**
     * The onResume state handling runs only while this is 0 and increments it afterwards. onStop
     * resets it to 0, and so does an OK result from the location settings dialog, which reopens
     * that handling on the next resume.
     */
    var resumeCount = 0
    /**
     * Lets onCreate send the /instore/map view event only on its first run for this object.
     */
    var firstLaunch = true
    val screenListener = StoresMapActivityListener(this)

    override fun onFilterModalReset() {}

    override fun onFilterModalClosed() {

        // requireNotNull throws IllegalArgumentException while tracker is still null, which holds
        // until onCreate assigns it. The same guard recurs in every tracking block that reads the
        // activity's tracker.
        tracker.let {
            requireNotNull(it)
            val event = TrackEvent(TrackType.EVENT, FILTER_MODAL_CLOSE_PATH, it.sessionId)
            event.extraData = TrackingExtras.build(it.origin)
            TrackSender.send(event)
        }
    }

    override fun onFilterModalOpened() {}

    /**
     * The modal is closed first, with the dimmer fading out. Then the presenter's filters are
     * replaced wholesale by the modal's list, so any filter missing from that list is dropped
     * before stores are refetched.
     */
    override fun onFilterModalApplied(filter: ArrayList<FilterResult>) {
        val presenter = getPresenter()
        (presenter.requireView() as StoresMapActivity).closeFilterModal()
        presenter.filterResults.clear()
        presenter.filterResults.addAll(filter)
        presenter.refreshStores()
    }

    /**
     * Follows the same replace-and-refresh path as the modal, but it tracks the new list first and
     * collapses the filter cell before refreshing.
     */
    override fun onFilterListChanged(filterResults: List<FilterResult>) {
        tracker.let {
            requireNotNull(it)
            it.trackFilterResults(filterResults)
        }

        val presenter = getPresenter()
        (presenter.requireView() as StoresMapActivity).dismissFilterCell()
        presenter.filterResults.clear()
        presenter.filterResults.addAll(filterResults)
        presenter.refreshStores()
    }

    /**
     * Bar filters are merged in only while the bar is visible. When the bar is hidden, the cell's
     * results alone become the presenter's filter list.
     */
    override fun onFilterCellResult(filterCell: List<FilterResult>) {
        tracker.let {
            requireNotNull(it)
            val event = TrackEvent(TrackType.EVENT, FILTER_CELL_RESULTS, it.sessionId)
            event.extraData = TrackingExtras.build(it.origin)
            event.put(filterCell, "filter_result")
            event.put(it.sessionId, "session_id")
            TrackSender.send(event)
        }
        val presenter = getPresenter()
        presenter.filterResults.clear()
        val view = presenter.requireView() as StoresMapActivity
        val filterResult: List<FilterResult> = if (view.filterBar.visibility == View.VISIBLE) {
            view.filterBar.getFilterResult()
        } else {
            Collections.emptyList()
        }
        // Bar filters not chosen in the filter cell keep their place ahead of the cell's results
        val remainingFilters = ArrayList<FilterResult>()
        // Worked example: the bar holds [A, B] and the cell returns [B, C], so remaining is [A]
        // and the presenter gets [A, B, C]. Membership uses FilterResult equality through
        // contains, so a bar filter equal to a cell result is not duplicated.
        for (item in filterResult) {
            if (!filterCell.contains(item)) {
                remainingFilters.add(item)
            }
        }
        // The presenter list was cleared before the merge, so this is a full replacement followed
        // by a refetch.
        presenter.filterResults.addAll(remainingFilters + filterCell)
        presenter.refreshStores()
    }

    override fun onSubFilterClicked(filterCellModel: SubFilterModel?, filters: List<FilterResult>) {
        // The bottom sheet state is read before the filters change. A value of 3 takes the dismiss
        // branch, and the selection screen is not opened.
        val isBottomSheetExpanded = filterCell.bottomSheetState == 3

        val pres = getPresenter()
        pres.filterResults.clear()
        pres.filterResults.addAll(filters)
        // Remembers where the tapped sub-filter sits in filterResults, matched by the tag of its
        // first filter. onActivityResult later writes the chosen value back at this index.
        // indexOfFirst gives -1 when no result carries that tag, and first() throws
        // NoSuchElementException if the model has no filters.
        if (filterCellModel != null) {
            val tag = filterCellModel.filters().first().tag()
            pres.selectedFilterIndex = pres.filterResults.indexOfFirst { it.tag == tag }
        }

        if (isBottomSheetExpanded) {
            val view2 = pres.requireView() as StoresMapActivity
            view2.dismissFilterCell()
        } else {
            val view3 = pres.requireView() as StoresMapActivity
            // Only a hidden cell is made visible and dimmed, so a cell that is already showing
            // keeps its current dim.
            if (view3.filterCell.visibility == View.GONE) {
                view3.filterCell.visibility = View.VISIBLE
                view3.filterCell.setBackgroundDim()
            }

            view3.tracker.let {
                requireNotNull(it)
                // The view event is sent only for a non-null model, while the mapper below still
                // receives the model as it is, null included.
                if (filterCellModel != null) {
                    val event = TrackEvent(TrackType.VIEW, "/instore/map/marketplace/filter_cell_view", it.sessionId)
                    val filterValues = ArrayList<Any?>()
                    for (item in filterCellModel.filters()) {
                        filterValues.add(item.value())
                    }
                    event.extraData = TrackingExtras.build(it.origin)
                    event.put(filterValues, "filter_list")
                    event.put(it.sessionId, "session_id")
                    TrackSender.send(event)
                }
            }
            val selectionSubFilter: SelectionSubFilter = SelectionSubFilterMapper.mapSubFilterModelToSelectionSubFilter(filterCellModel)
            // The selection screen answers in onActivityResult under FILTER_CELL_REQUEST_CODE,
            // which reads the sub-filter and the index back through the same two extra keys.
            val intent = Intent(view3.baseContext, ModalSelectionActivity::class.java)
            intent.putExtra(KEY_SELECTION_SUBFILTER_EXTRA, selectionSubFilter)
            intent.putExtra(KEY_SELECTION_SUBFILTER_INDEX_EXTRA, FILTER_ARGUMENT)

            view3.startActivityForResult(intent, FILTER_CELL_REQUEST_CODE)
        }
    }

    override fun onFilterModalRequested(modalContent: FilterModalContent, filters: List<FilterResult>) {
        tracker.let {
            requireNotNull(it)
            it.trackFilterResults(filters)
        }

        val pres = getPresenter()
        pres.filterResults.clear()
        pres.filterResults.addAll(filters)
        val view = pres.requireView() as StoresMapActivity
        val modal = view.filterModal
        // The check on isShowing keeps a second modal from stacking on an open one. The dimmer
        // fades to alpha 1 over BLUR_TRANSITION_TIME (300 ms). setListener(null) removes the
        // listener that closeFilterModal's fade-out attaches, so it does not fire at the end of
        // this fade-in.
        if (modal != null && !modal.isShowing) {
            val dimmer = view.dimmerView
            if (dimmer != null) {
                dimmer.visibility = View.VISIBLE
                view.dimmerView!!.animate()
                    .alpha(1.0f)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(BLUR_TRANSITION_TIME.toLong())
                    .setListener(null)
            }
            view.filterModal!!.show(view.supportFragmentManager, modalContent, view, null, view)
        }
    }

    /**
     * Results of the started activity come back in onActivityResult under
     * FILTER_MODAL_REQUEST_CODE and are handed to filterModal only when the result is RESULT_OK.
     */
    override fun onStartFilterActivity(intent: SafeIntent) {
        intent.let {
            requireNotNull(it)
            ActivityCompat.startActivityForResult(this, it, FILTER_MODAL_REQUEST_CODE, null)
        }
    }

    /**
     * Opens the resolution dialog for the location settings, whose outcome arrives in
     * onActivityResult as LOCATION_SETTINGS_REQUEST_CODE. If the dialog cannot be launched, the
     * failure is only logged and screenAction stays as it was.
     */
    override fun onResolvableApiException(e: ResolvableApiException) {
        try {
            e.startResolutionForResult(this, LOCATION_SETTINGS_REQUEST_CODE)
        } catch (ex: IntentSender.SendIntentException) {
            CrashTrack.logException(TrackableException("Settings couldn't be launched", ex))
        }
    }

    override fun onFilterCellClosed() {}

    override fun onFilterChipClicked(chip: FilterChip) {}

    override fun getMvpView(): StoresMapView {
        return this
    }

    override fun getScreenName(): String? {
        return null
    }

    /**
     * Returns null while there are no stores, builds the adapter on the first call with a
     * non-empty list, and returns the cached one after that. The adapter's center is the middle of
     * the box enclosing every store plus the user location when known. Example: two stores at
     * latitudes 10 and 12 on one meridian, with no user location, give a center at latitude 11.
     */
    fun getOrCreateMapPointAdapter(): StoresMapPointAdapter? {
        if (mapPointAdapter == null && storePoints != null && !storePoints!!.isEmpty()) {
            val center = mapView!!.userLocation
            val boundsBuilder = LatLngBounds.Builder()
            for (store in storePoints!!) {
                boundsBuilder.include(LatLng(store.latitude, store.longitude))
            }
            if (center != null) {
                boundsBuilder.include(center)
            }
            val centerBounds = GeoUtils.toMapPoint(boundsBuilder.build().center)
            // The computed center travels to the adapter inside a Store whose default, selected
            // and disabled-selected icons are all a single 1x1 bitmap.
            val userCenterItem = Store.Builder()
                .build()
            userCenterItem.latitude = centerBounds.latitude
            userCenterItem.longitude = centerBounds.longitude
            val emptyIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            userCenterItem.setSelectedIcon(emptyIcon)
            userCenterItem.setDisabledSelectedIcon(emptyIcon)
            userCenterItem.setDefaultIcon(emptyIcon)
            // Built once. Later showStores calls and area searches update its center and the store
            // list instead of building a new adapter.
            mapPointAdapter = StoresMapPointAdapter(userCenterItem, storePoints)
        }
        return mapPointAdapter
    }

    /**
     * Prefers the session id carried by the deeplink and falls back to a random UUID, caching the
     * result. The presenter's tracker, the activity's tracker and the PermissionTracker therefore
     * all report the same id. If this ran before searchParams was set, a random id would be cached
     * even for a deeplink that carries one, which is why createPresenter parses the deeplink
     * first.
     */
    fun getSessionId(): String? {
        if (this.sessionId == null) {
            this.sessionId = if (searchParams?.sessionId == null) UUID.randomUUID().toString() else searchParams?.sessionId
        }
        return sessionId
    }

    /**
     * The deeplink is parsed before anything else, so every later searchParams!! and getSessionId
     * call in this method sees it.
     */
    override fun createPresenter(): StoresMapPresenter {
        searchParams = DeeplinkParams(intent.data)
        // Lazily creates the shared DiscoveryComponent and its feature-flag provider. onCreate
        // repeats the same checks, so whichever runs first creates them and the other reuses them.
        if (DiscoveryComponentHolder.component == null) {
            DiscoveryComponentHolder.component = DiscoveryComponent(applicationContext)
        }
        val injector = DiscoveryComponentHolder.component
        if (injector.featureFlags == null) {
            val module = injector.module
            injector.featureFlags = DefaultFeatureFlagProvider(module.context, FeatureFlagChecker.INSTANCE)
        }
        val featureFlags = injector.featureFlags
        val selectedStrokeColor = R.color.discovery_special_quickfilter_selected_stroke
        // The selected stroke color fills both color slots of the quick-filter style.
        val quickFilterStyle = QuickFilterStyle(
            R.drawable.discovery_special_quickfilter_background_selector,
            ResourcesCompat.getColor(resources, selectedStrokeColor, null),
            ResourcesCompat.getColor(resources, selectedStrokeColor, null)
        )
        val discountsEnabled = searchParams!!.discountsEnabled
        // Each interactor gets its own CoroutineDispatchers instance, and the marketplace and
        // discounts interactors each get a separate LocationInteractor. The stores interactor also
        // takes the deeplink's tags, category and discounts switch, plus the quick-filter style
        // built above.
        val marketplaceInteractor = MarketplaceInteractor(
            CoroutineDispatchers(),
            MarketplaceRepository(
                h7.b("https://api.payments.example/v1/discovery/", MarketplaceService::class.java, getSessionId()) as MarketplaceService
            ),
            LocationInteractor(applicationContext, CoroutineDispatchers(), LocationStatusProvider(applicationContext))
        )
        val storesInteractor = StoresInteractor(
            CoroutineDispatchers(),
            StoresRepository(
                h7.b("https://api.payments.example/v1/discovery/", StoresService::class.java, null) as StoresService
            ),
            StoreIconsRepository(this),
            searchParams!!.tags,
            searchParams!!.category,
            quickFilterStyle,
            discountsEnabled
        )
        val discountsInteractor = DiscountsInteractor(
            CoroutineDispatchers(),
            DiscountsRepository(
                h7.b("https://api.payments.example/mobile/discounts-center/", DiscountsService::class.java, getSessionId()) as DiscountsService
            ),
            LocationInteractor(applicationContext, CoroutineDispatchers(), LocationStatusProvider(applicationContext))
        )
        // The presenter gets its own StoresMapTracker. onCreate builds a second one for the
        // activity's tracker field, with the same session id and origin, so events from both
        // report alike.
        return StoresMapPresenter(
            CoroutineDispatchers(),
            StoresMapInteractor(
                marketplaceInteractor,
                storesInteractor,
                discountsInteractor,
                featureFlags,
                searchParams!!.category,
                searchParams!!.tags,
                discountsEnabled,
                searchParams!!.forceMarketplace,
                searchParams!!.flow
            ),
            StoresMapTracker(
                TrackSender(),
                getSessionId(),
                searchParams!!.origin
            )
        )
    }

    /**
     * Both fine and coarse location must be granted. Holding only coarse counts as no permission
     * and sends callers to the permission modal.
     */
    fun hasLocationPermission(): Boolean {
        return PermissionUtils.isGranted(
            this,
            "android.permission.ACCESS_FINE_LOCATION"
        ) && PermissionUtils.isGranted(
            this,
            "android.permission.ACCESS_COARSE_LOCATION"
        )
    }

    /**
     * Only when this activity is the root of its task does the navigation button start the home
     * deeplink from resources. In every case the method returns false.
     */
    override fun onNavigationClicked(): Boolean {
        if (isTaskRoot) {
            val uri = Uri.parse(resources.getString(R.string.discovery_home_from_deeplink))
            val intent = SafeIntent(applicationContext, uri)
            startActivity(intent)
        }
        return false
    }

    /**
     * Slides the card and the location button down together, and only when the card is visible.
     * The card's slide-down animation carries the CardFrameAnimationListener attached in onCreate.
     */
    fun hideCardFrame() {
        if (cardFrameContainer != null && cardFrameContainer!!.visibility == View.VISIBLE) {
            locationButton!!.startAnimation(slideDownLocationButtonAnimation)
            cardFrameContainer!!.startAnimation(slideDownAnimation)
        }
    }

    /**
     * Collapses the filter cell's bottom sheet through its presenter's view. A cell that is not
     * visible is left alone.
     */
    fun dismissFilterCell() {
        if (filterCell.visibility == View.VISIBLE) {
            (filterCell.presenter.view as FilterCellComponent).bottomSheet.behavior.collapse()
        }
    }

    /**
     * super.finish runs first, then the exit animation is overridden. Modal launches slide down
     * and others slide left to right, matching the enter animations chosen in onResume.
     */
    override fun finish() {
        super.finish()
        if (searchParams != null && searchParams!!.isModal) {
            overridePendingTransition(
                R.anim.discovery_no_change_animation,
                R.anim.discovery_slide_bottom_down
            )
        } else {
            overridePendingTransition(
                R.anim.discovery_no_change_animation,
                R.anim.discovery_slide_left_to_right_out
            )
        }
    }

    /**
     * Returns true only when a showing modal was dismissed, which lets onBackPressed consume the
     * press. The dimmer fades to alpha 0 over 300 ms, with FilterModalDimmerListener attached to
     * that fade.
     */
    fun closeFilterModal(): Boolean {
        if (filterModal != null && filterModal!!.isShowing) {
            if (dimmerView != null) {
                dimmerView!!.animate()
                    .alpha(0.0f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(BLUR_TRANSITION_TIME.toLong())
                    .setListener(FilterModalDimmerListener(this))
            }
            filterModal!!.dismiss()
            return true
        }
        return false
    }

    /**
     * With permission, the updates manager is created once and started with a fresh
     * LocationRequest on each call, the settings check runs unless the pending flag is set, and
     * the user marker is shown. Without permission, the permission modal opens and callerId
     * becomes its tracking context.
     */
    fun requestUserLocation(callerId: String) {
        if (hasLocationPermission()) {
            if (locationProvider == null) {
                locationProvider = LocationUpdatesManager(LocationUpdatesSource(applicationContext))
            }
            locationProvider!!.start(this, createLocationRequest())
            if (!locationRequestPending) {
                locationClient!!.check(createLocationRequest(), null)
            }
            // Cleared after the check decision, so only the first request after onCreate can skip
            // the settings check.
            locationRequestPending = false
            mapView!!.showUserLocation()
        } else {
            showLocationPermissionModal(callerId)
        }
    }

    /**
     * Requires both the deeplink location and radiusInMeters, and the !! on the radius throws when
     * it is absent.
     */
    fun moveToDeeplinkLocation() {
        val userCoordinate = searchParams!!.location
        val acceptableAmount = searchParams!!.radiusInMeters
        val polylineOptions = ArrayList<LatLng>()
        // Four points at the radius distance, at headings 0, 90, 180 and 270 around the deeplink
        // location, frame a region centred on it. With a 1000 m radius, the points lie 1000 m from
        // the center on four sides, so the region spans about 2000 m each way.
        polylineOptions.add(GeoUtils.computeOffset(userCoordinate, acceptableAmount!!, 0.0))
        polylineOptions.add(GeoUtils.computeOffset(userCoordinate, acceptableAmount, 90.0))
        polylineOptions.add(GeoUtils.computeOffset(userCoordinate, acceptableAmount, 180.0))
        polylineOptions.add(GeoUtils.computeOffset(userCoordinate, acceptableAmount, 270.0))
        mapView!!.setVisibleRegionWithCenter(searchParams!!.location, *polylineOptions.toTypedArray())
        // Once the map has loaded, the deeplink location is fed to onUserLocationReceived like a
        // device fix. A mapView that is gone by then makes the callback do nothing.
        mapView!!.setMapLoadedCallback {
            if (mapView != null) {
                onUserLocationReceived(
                    Geolocation(
                        searchParams!!.location!!.latitude,
                        searchParams!!.location!!.longitude
                    )
                )
            }
        }
    }

    fun onUserLocationReceived(location: Geolocation) {
        locationReceived = true
        val map = mapView
        if (map != null && !firstUserLocationTracked) {
            // The event records the visible region at the first fix. If the region is null,
            // nothing is sent, yet the flag below is still set, so the event is not tried again.
            val bounds = map.visibleRegion

            tracker.let {
                requireNotNull(it)
                if (bounds != null) {
                    val event = TrackEvent(TrackType.EVENT, "/instore/map/first_user_location", it.sessionId)
                    event.extraData = TrackingExtras.build(it.origin)
                    event.put(it.sessionId, "session_id")
                    event.put(FormatUtils.formatLatLng(bounds.northeast), "northeast")
                    event.put(FormatUtils.formatLatLng(bounds.southwest), "southwest")
                    TrackSender.send(event)
                }
            }

            firstUserLocationTracked = true
        }
        // With no stores loaded yet, the camera is centred on the fix (move=true) and stores are
        // fetched around it. With stores already shown, the map is shown through ShowMapRunnable
        // on the UI thread and only the marker moves; the camera moves only if screenAction asks
        // for it.
        if (storePoints == null) {
            updateUserLocation(location, true)
            getPresenter().refreshStores()
        } else {
            runOnUiThread(ShowMapRunnable(this, false))
            updateUserLocation(location, false)
        }
    }

    fun showErrorSnackbar(snackBarTextId: Int?) {
        // The error is shown only while the map container exists in the layout. Its retry action
        // refetches stores.
        if (findViewById<View?>(R.id.discovery_map_view) != null) {
            val errorAction = ErrorAction(
                getString(R.string.webkit_error_retry_action)
            ) {
                getPresenter().refreshStores()
            }
            // A null text id falls back to 1. The Throwable passed below is a new instance with no
            // cause or message.
            val errorModelBuilder = ErrorModelBuilder(
                "PMX",
                snackBarTextId ?: 1,
                this::class.java.simpleName)
            ErrorHandlerV2.showError(
                findViewById<RelativeLayout>(R.id.discovery_map_view),
                Throwable(),
                errorModelBuilder.build(),
                errorAction)
        }
    }

    fun showLocationPermissionModal(contextValue: String) {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
        val modal = permissionModal!!
        val uri = Uri.parse(intent.dataString)
        val gpsEnabled = locationManager != null && locationManager.isProviderEnabled("gps")
        val modalPresenter = modal.presenter
        // The feature flag picks where permission state is read from: the permission component or
        // PermissionUtils. Either way both fine and coarse are required, and the value only feeds
        // the tracking event below.
        val permissionGranted = if (FeatureFlagChecker.INSTANCE.isFeatureEnabled(modal.context, "is_pm_data_privacy_permission_enable", false)) {
            modal.permissionComponent.doGetPermission("android.permission.ACCESS_FINE_LOCATION") &&
                modal.permissionComponent.doGetPermission("android.permission.ACCESS_COARSE_LOCATION")
        } else {
            PermissionUtils.isGranted(modal.context, "android.permission.ACCESS_FINE_LOCATION") &&
                PermissionUtils.isGranted(modal.context, "android.permission.ACCESS_COARSE_LOCATION")
        }
        val details = modal.context.resources.getString(R.string.discovery_activate_location_permissions_details)
        // The caller id is stored on the modal's presenter before the modal is shown, and the same
        // id is sent as the event's context.
        modalPresenter.requestContext = contextValue
        val modalView = modalPresenter.view as PermissionsModal
        modalView.fullModal.m1(modalView.context as FragmentActivity, android.R.id.content, "PermissionsModal")
        modalView.isShowing = true
        // Tags, type and display_at_least_one_store are read straight from the intent's query
        // string, not from searchParams.
        val tags = if (uri != null) uri.getQueryParameters("tags") else null
        val type = if (uri != null) uri.getQueryParameter("type") else null
        var displayAtLeastOneStore: Boolean? = null
        if (uri != null) {
            val displayParameter = uri.getQueryParameter("display_at_least_one_store")
            if (displayParameter != null) {
                // String.toBoolean is true only for "true", ignoring case. Any other value gives
                // false, and a missing parameter leaves null, which becomes false below.
                displayAtLeastOneStore = displayParameter.toBoolean()
            }
        }
        val permissionTracker = modalPresenter.tracker
        val display = displayAtLeastOneStore ?: false
        val data = HashMap<String, String>()
        data["context"] = contextValue
        val event = TrackEvent(TrackType.VIEW, "/ask_device_permission/location", permissionTracker.sessionId)
        event.extraData = TrackingExtras.build(permissionTracker.origin)
        event.put(contextValue, "context")
        // A missing type is sent as an empty string, so the key is always present.
        event.put(type ?: "", "type")
        event.put(tags, "tags")
        event.put(permissionGranted, "location_permission_enabled")
        event.put(gpsEnabled, "device_gps_enabled")
        event.put(display, "display_at_least_one_store")
        TrackSender.send(event)
        // A second, modal-level event follows the view event, carrying the context map and the
        // details text.
        permissionTracker.trackModal(permissionTracker.sessionId, "ask_device_permission/location", data, details)
    }

    fun showStores(stores: List<Store>?) {

        tracker.let {
            requireNotNull(it)
            val event = TrackEvent(TrackType.EVENT, "/instore/map/data_retrieved", it.sessionId)
            event.extraData = TrackingExtras.build(it.origin)
            event.put(it.sessionId, "session_id")
            // dataRetrievedCount tells the first load ("init") apart from later ones and is
            // incremented only after the event is sent. A null store list is reported as 0 stores.
            event.put(if (it.dataRetrievedCount == 0) "init" else "search_in_this_area", "action_type")
            event.put(stores?.size ?: 0, "stores_quantity")
            TrackSender.send(event)
            it.dataRetrievedCount++
        }

        // The first-batch path runs while there is no list or no adapter. Both branches
        // dereference stores with !!, so a null list throws here.
        if (storePoints == null || mapPointAdapter == null) {
            storePoints = LinkedList<Store>()
            storePoints!!.addAll(stores!!)
            // With an empty first batch, the adapter stays null and setMapPointAdapter is skipped
            // below, so the next batch takes this path again.
            val adapter = getOrCreateMapPointAdapter()
            val userLocation = mapView!!.userLocation
            if (storePoints != null) {
                val mapBounds = mapView!!.visibleRegion
                var needsZoomAdjustment = false
                val polylineOptions = ArrayList<LatLng>()
                for (point in storePoints!!) {
                    // Example: three stores, one outside the current region, set the flag, and the
                    // region is refitted to the stores plus the user location, possibly zooming
                    // out. When all are inside, the current corners are added, so the fitted
                    // region keeps at least the current area, with padding 0.
                    if (!needsZoomAdjustment && !mapBounds.contains(point.latLng)) {
                        needsZoomAdjustment = true
                    }
                    polylineOptions.add(point.latLng)
                }
                if (userLocation != null) {
                    polylineOptions.add(userLocation)
                }
                if (!needsZoomAdjustment) {
                    polylineOptions.add(mapView!!.visibleRegion.northeast)
                    polylineOptions.add(mapView!!.visibleRegion.southwest)
                }
                if (needsZoomAdjustment) {
                    mapView!!.setVisibleRegion(*polylineOptions.toTypedArray())
                } else {
                    mapView!!.setVisibleRegionWithPadding(0, *polylineOptions.toTypedArray())
                }
            }
            // The stored-address marker goes at the deeplink location. The location!! requires a
            // location whenever hasStoredAddress is set.
            if (searchParams!!.hasStoredAddress) {
                val userLocationDeeplink = searchParams!!.location
                mapView!!.setUserAddressLocation(userLocationDeeplink!!.latitude, userLocationDeeplink.longitude)
                mapView!!.updateUserAddressMarkerLocation()
            }
            if (adapter != null) {
                mapView!!.setMapPointAdapter(adapter)
            }
        } else {
            // For later batches the list is cleared and refilled in place, and the adapter is not
            // rebuilt.
            storePoints!!.clear()
            if (stores!!.isEmpty()) {
                // An empty result clears the whole map. The user marker is then put back from its
                // old position without moving the camera, and the stored-address marker is put
                // back too.
                val oldCenter = mapView!!.userLocation
                mapView!!.clearMap()
                if (oldCenter != null) {
                    val newLocation =
                        Geolocation(oldCenter.latitude, oldCenter.longitude)
                    updateUserLocation(newLocation, false)
                }
                if (searchParams!!.hasStoredAddress) {
                    val userLocationDeeplink = searchParams!!.location
                    mapView!!.setUserAddressLocation(userLocationDeeplink!!.latitude, userLocationDeeplink.longitude)
                    mapView!!.updateUserAddressMarkerLocation()
                }
            } else {
                storePoints!!.addAll(stores)
            }
            // The adapter's center follows the current visible region. The !! is covered because
            // this branch runs only when an adapter exists.
            val center = MapPoint()
            center.latitude = mapView!!.visibleRegion.center.latitude
            center.longitude = mapView!!.visibleRegion.center.longitude
            mapPointAdapter!!.center = center
            mapView!!.notifyDataSetChanged()
        }
    }

    fun updateUserLocation(location: Geolocation, move: Boolean) {
        // The first position creates and shows the marker and redraws the map. Later positions
        // only move the existing marker.
        if (mapView!!.userLocation == null) {
            mapView!!.setUserLocation(location.latitude, location.longitude)
            mapView!!.showUserLocation()
            mapView!!.notifyDataSetChanged()
        } else {
            mapView!!.setUserLocation(location.latitude, location.longitude)
            mapView!!.updateUserMarkerLocation()
        }
        // The camera recentres at zoom 15 when the caller passes move or a GPS move is pending.
        // screenAction is then reset to NONE, so later fixes leave the camera where the user put
        // it.
        if (move || getPresenter().screenAction == ScreenAction.ON_MOVE_TO_GPS_LOCATION) {
            val visibleRegion = mapView!!.visibleRegion
            val wasVisible = mapView!!.isSearchInThisAreaButtonVisible
            mapView!!.moveCameraToLocation(mapView!!.userLocation, 15.0f)
            mapView!!.setZoom(15.0f)
            // The search-in-this-area button is shown if it was already visible or if the region
            // changed with the move, compared with equals.
            if (wasVisible || visibleRegion != mapView!!.visibleRegion) {
                mapView!!.showSearchInThisAreaButton(true)
            }
            getPresenter().screenAction = ScreenAction.NONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Non-OK results from the filter activity are ignored.
            FILTER_MODAL_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                filterModal!!.handleActivityResult(requestCode, resultCode, data)
            }
            FILTER_CELL_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                // An OK result must carry data and extras, otherwise the !! throws. The index
                // extra defaults to -1 when absent, and -1 skips the update.
                val bundle = data!!.extras
                val subFilter = bundle!!.get(KEY_SELECTION_SUBFILTER_EXTRA) as SelectionSubFilter?
                val index = data.getIntExtra(KEY_SELECTION_SUBFILTER_INDEX_EXTRA, -1)
                if (subFilter != null && index > -1) {
                    val presenter = getPresenter()
                    // Each selected option overwrites the value at selectedFilterIndex, so with
                    // several selected, the last one's value remains. copy keeps the result's
                    // other fields. Nothing is written when filterResults is empty, and
                    // filtersChanged is set but stores are not refetched here.
                    val selectedFilters = subFilter.filters().filter { it.selected }
                    for (selected in selectedFilters) {
                        if (!presenter.filterResults.isEmpty()) {
                            val results = presenter.filterResults
                            val selectedIndex = presenter.selectedFilterIndex
                            results[selectedIndex] = results[selectedIndex].copy(value = selected.value)
                        }
                    }
                    presenter.filtersChanged = true
                }
            }
            // On OK, screenAction becomes ON_CLOSE_PERMISSION_MODAL and resumeCount is reset, so
            // the next onResume dismisses the modal and requests a location. Otherwise the finish
            // state is set if a GPS move was pending or there is no stored address. With a stored
            // address and any other state, nothing changes.
            LOCATION_SETTINGS_REQUEST_CODE -> {
                val presenter = getPresenter()
                if (resultCode == RESULT_OK) {
                    presenter.screenAction = ScreenAction.ON_CLOSE_PERMISSION_MODAL
                } else if (presenter.screenAction == ScreenAction.ON_MOVE_TO_GPS_LOCATION || !presenter.hasStoredAddress) {
                    presenter.screenAction = ScreenAction.ON_SHOULD_FINISH
                }
                if (resultCode == RESULT_OK) {
                    resumeCount = 0
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back first collapses the filter cell when its state is 3, then closes an open filter modal.
     * Next it dismisses the permission modal, but only when that modal is showing, permission is
     * missing and a stored address exists. Only when none of these applies does the press reach
     * the default handler.
     */
    override fun onBackPressed() {
        val state = filterCell.getBottomSheetState().toInt()
        if (state == 3) {
            dismissFilterCell()
        } else if (closeFilterModal()) {
        } else if (permissionModal != null && permissionModal!!.isShowing && !hasLocationPermission() && searchParams!!.hasStoredAddress) {
            (permissionModal!!.presenter.view as PermissionsModal).dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The navigation item is CLOSE for modal launches and BACK otherwise, the same choice onCreate
     * makes for the action bar component.
     */
    override fun onBehavioursCreated(behaviourFactory: BehaviourManager) {
        super.onBehavioursCreated(behaviourFactory)
        if (searchParams != null && searchParams!!.isModal) {
            val actionBar = NormalActionBarBuilder().withNavigation(ActionBarItem.of("CLOSE")) as NormalActionBarBuilder
            com.google.android.play.core.review.b.t(
                actionBar,
                actionBar,
                behaviourFactory
            )
        } else {
            val actionBar = NormalActionBarBuilder().withNavigation(ActionBarItem.of("BACK")) as NormalActionBarBuilder
            com.google.android.play.core.review.b.t(
                actionBar,
                actionBar,
                behaviourFactory
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only createPresenter assigns searchParams, so it must have run before this line or the
        // !! throws.
        locationRequestPending = searchParams!!.skipLocationSettings
        // The activity's own tracker. Every callback guarded by requireNotNull on tracker depends
        // on this assignment.
        tracker = StoresMapTracker(
            TrackSender(), getSessionId(), searchParams!!.origin
        )
        locationClient = LocationSettingsChecker(LocationServices.getFusedLocationProviderClient(this))
        // The screen view event is sent once, with the deeplink parameters and the current
        // permission and GPS state. GPS state comes from the "gps" provider, and a null
        // LocationManager counts as disabled.
        if (firstLaunch) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
            tracker.let {
                requireNotNull(it)
                val type = searchParams!!.type
                val permissionEnabled = hasLocationPermission()
                val gpsEnabled = locationManager != null && locationManager.isProviderEnabled("gps")
                val event = TrackEvent(TrackType.VIEW, "/instore/map", it.sessionId)
                event.extraData = TrackingExtras.build(it.origin)
                event.put(if (FormatUtils.isEmpty(type)) "" else type, "type")
                event.put(searchParams!!.tags, "tags")
                event.put(searchParams!!.radiusInMeters, "radius_in_meters")
                event.put(FormatUtils.formatLatLng(searchParams!!.location), "location")
                event.put(it.sessionId, "session_id")
                event.put(searchParams!!.displayAtLeastOneStore, "display_at_least_one_store")
                event.put(searchParams!!.hasStoredAddress, "stored_address")
                event.put(permissionEnabled, "location_permission_enabled")
                event.put(gpsEnabled, "device_gps_enabled")
                TrackSender.send(event)
            }
            firstLaunch = false
        }
        // Deeplink values are copied into the presenter before the layout is inflated.
        // displayAtLeastOneStore is passed as its string form.
        val presenter = getPresenter()
        presenter.type = searchParams!!.type
        presenter.displayAtLeastOneStore = searchParams!!.displayAtLeastOneStore.toString()
        presenter.discountsEnabled = searchParams!!.discountsEnabled
        presenter.hasStoredAddress = searchParams!!.hasStoredAddress
        // Inflated before every findViewById below. Lookups made before this line would return
        // null.
        setContentView(R.layout.discovery_activity_map)
        val actionBarComponent = getComponent(ActionBarComponent::class.java)
        if (actionBarComponent != null) {
            val closeType = if (searchParams != null && searchParams!!.isModal) ActionBarItem.of("CLOSE") else ActionBarItem.of("BACK")
            closeType.listener = this
            actionBarComponent.setActionBarItem(closeType)
        }
        slideUpLocationButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.discovery_slide_bottom_up_location_btn)
        slideDownLocationButtonAnimation = AnimationUtils.loadAnimation(this, R.anim.discovery_slide_bottom_down_location_btn)
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.discovery_slide_bottom_up)
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.discovery_slide_bottom_down)
        // Only the card's slide-down gets a listener. The button's animations run without one.
        slideDownAnimation!!.setAnimationListener(CardFrameAnimationListener(this))
        if (supportActionBar != null) {
            // The deeplink title is used when it is not empty, otherwise the nearby-shops string.
            if (!FormatUtils.isEmpty(searchParams!!.title)) {
                supportActionBar!!.title = searchParams!!.title
            } else {
                supportActionBar!!.title = resources.getString(R.string.discovery_title_nearby_shops)
            }
        }
        mapLoader = findViewById(R.id.map_loader)
        mapView = findViewById<View>(R.id.mapView) as MapView?
        mapView?.setOnClickListener(StoresMapClickListener(this, 0))

        cardFrameContainer = findViewById(R.id.card_frame_container)
        if (DiscoveryComponentHolder.component == null) {
            DiscoveryComponentHolder.component = DiscoveryComponent(applicationContext)
        }
        val injector = DiscoveryComponentHolder.component
        val group = cardFrameContainer
        if (injector.featureFlags == null) {
            injector.featureFlags = DefaultFeatureFlagProvider(injector.module.context, FeatureFlagChecker.INSTANCE)
        }
        val featureFlags: FeatureFlagProvider = injector.featureFlags
        val category = searchParams!!.category
        val tags = searchParams!!.tags
        val forceMarketplace = searchParams!!.forceMarketplace
        // && binds tighter than ||, so forceMarketplace alone picks the marketplace controller.
        // Otherwise that controller needs the flag on, no category, and tags that are null or
        // empty. Example: flag on, a category present and force false gives the default
        // controller.
        mapController = if (featureFlags.checker.isFeatureEnabled(featureFlags.context, "is_instore_marketplace_map_enabled", false) &&
            category == null && (tags == null || tags.isEmpty()) || forceMarketplace
        ) {
            MarketplaceStoreCardController(group, this)
        } else {
            DefaultStoreCardController(group, this)
        }
        locationButton = findViewById(R.id.location_button)
        // The location button's icon is loaded by name from on-demand resources into the button.
        val clickEvent = OnDemandResources.image()
        clickEvent.name(LOCATION_BUTTON_DRAWABLE_NAME)
        clickEvent.into(locationButton)
        locationButton?.setOnClickListener(StoresMapClickListener(this, 1))
        filterCell = findViewById(R.id.filter_cell_component)
        filterCell.setFilterCellComponentListener(this)
        filterBar = findViewById(R.id.filter_bar_component)
        filterBar.setFilterListListener(this)
        filterModal = FilterModalController()
        mapContainer = findViewById(R.id.discovery_map_view)
        dimmerView = findViewById(R.id.discounts_payers_modal_dimmer)
        // The map is configured in one chain that ends with init on the fragment manager. The
        // search interface handles area searches.
        mapView!!
            .setZoom(15.0f)
            .setClusteringStatus(0)
            .setMapItemsType(2)
            .setEnableQuickFilterAnimation(false)
            .setSearchInterface(object : SimplerSearchInterface() {
                override fun onNewAreaSearch(bounds: LatLngBounds?) {
                    // Tracking happens only when bounds and the user location are both known. The
                    // refetch, the center update and hiding the card run either way, though the
                    // bounds!! throws on null bounds once an adapter exists.
                    if (bounds != null) {
                        if (mapView != null && mapView!!.userLocation != null) {
                            tracker.let {
                                requireNotNull(it)
                                val userLocation = mapView!!.userLocation
                                val searchTags = searchParams!!.tags
                                val event = TrackEvent(TrackType.EVENT, "/instore/map/search_in_this_area", it.sessionId)
                                event.extraData = TrackingExtras.build(it.origin)
                                event.put(it.sessionId, "session_id")
                                event.put(bounds.contains(userLocation), "includes_user_position")
                                event.put(FormatUtils.formatLatLng(bounds.northeast), "northeast")
                                event.put(FormatUtils.formatLatLng(bounds.southwest), "southwest")
                                event.put(searchTags, "tags")
                                TrackSender.send(event)
                            }
                        }
                    }
                    getPresenter().refreshStores()
                    if (getOrCreateMapPointAdapter() != null) {
                        val center = bounds!!.center
                        getOrCreateMapPointAdapter()!!.center = MapPoint(center.latitude, center.longitude)
                    }
                    hideCardFrame()
                }
            })
            .enablePinSelectedAnimation(true)
            .setDeselectOnMapInteraction(true)
            .setSearchInThisAreaVisibilityCalculator(StoresSearchAreaCalculator())
            .setSelectPinByDefault(false)
            .hideCards()
            .hideSearchBar()
            .setDisableCards(true)
            .init(supportFragmentManager)
        // Built last, with its own location request and a PermissionTracker that shares the
        // session id and origin.
        val permissionComponent = getComponent(PermissionComponent::class.java)
        permissionModal = PermissionsModal(this, permissionComponent,
            supportFragmentManager, createLocationRequest(), this,
            PermissionTracker(getSessionId(), searchParams!!.origin, TrackSender()))
    }

    override fun onDestroy() {
        val pres = getPresenter()
        s9.l(pres.scope, null)
        super.onDestroy()
    }

    fun onEvent(event: MapView.SelectedPinClickedEvent) {
        // Taps on points that are not Store objects are ignored.
        val store = event.selectedPoint as? Store
        if (store != null) {
            val presenter = getPresenter()
            presenter.tracker.let {
                val trackEvent = TrackEvent(TrackType.EVENT, "/instore/map/pin_selected", it.sessionId)
                trackEvent.extraData = TrackingExtras.build(it.origin)
                trackEvent.put(it.sessionId, "session_id")
                trackEvent.put(store.name, "store_name")
                trackEvent.put(store.storeId, "store_id")
                // Locale.US keeps the decimal separator a dot, and %f prints six decimals.
                // Example: 1.5 and -2.25 become "1.500000,-2.250000".
                trackEvent.put(String.format(Locale.US, "%f,%f", store.latitude, store.longitude), "store_location")
                TrackSender.send(trackEvent)
            }
            val view = presenter.requireView() as StoresMapActivity
            view.mapController!!.showStore(store)
            // The card and the location button slide up only when the card is GONE, so tapping a
            // second pin while a card is visible just swaps the store shown.
            if (view.cardFrameContainer!!.visibility == View.GONE) {
                view.cardFrameContainer!!.visibility = View.VISIBLE
                view.cardFrameContainer!!.startAnimation(view.slideUpAnimation)
                view.locationButton!!.startAnimation(view.slideUpLocationButtonAnimation)
            }
            (presenter.requireView() as StoresMapActivity).dismissFilterCell()
        }
    }

    fun onMyLocationClicked(view: View?) {
        val presenter = getPresenter()
        val hasPermission = (presenter.requireView() as StoresMapActivity).hasLocationPermission()
        presenter.tracker.let {
            val event = TrackEvent(TrackType.EVENT, "/instore/map/locate_by_gps", it.sessionId)
            event.put(it.sessionId, "session_id")
            event.put(hasPermission, "has_permission")
            TrackSender.send(event)
        }
        // Set before the request, so the next fix reaching updateUserLocation recentres the camera
        // at zoom 15.
        presenter.screenAction = ScreenAction.ON_MOVE_TO_GPS_LOCATION
        // With permission, the map is shown, a location is requested, the card is hidden and the
        // selected pin is cleared. Without it, the permission modal opens with the button's
        // context.
        if ((presenter.requireView() as StoresMapActivity).hasLocationPermission()) {
            val activity = presenter.requireView() as StoresMapActivity
            activity.runOnUiThread(ShowMapRunnable(activity, false))
            (presenter.requireView() as StoresMapActivity).requestUserLocation("/instore/map/location_button")
            (presenter.requireView() as StoresMapActivity).hideCardFrame()
            (presenter.requireView() as StoresMapActivity).mapView!!.deselectLastSelectedPin()
        } else {
            val activity = presenter.requireView() as StoresMapActivity
            if (!activity.hasLocationPermission()) {
                activity.showLocationPermissionModal("/instore/map/location_button")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val presenter = getPresenter()
        // The time since the timestamp onResume recorded. The timestamp is zeroed after the event
        // is sent.
        val viewTime = Date().time - presenter.resumeTimestamp
        presenter.tracker.let {
            val event = TrackEvent(TrackType.EVENT, "/instore/map/back", it.sessionId)
            event.put(viewTime, "view_time_in_millis")
            event.put(it.sessionId, "session_id")
            TrackSender.send(event)
        }
        presenter.resumeTimestamp = 0L
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // The framework calls this only when saved state exists, so the bundle is non-null here.
        // The map state is read under the key onSaveInstanceState writes.
        val mapState = savedInstanceState!!.getParcelable<MapState>("map_state")
        mapView!!.onRestoreInstanceState(mapState)
    }

    override fun onResume() {
        super.onResume()
        // Runs once per start cycle: onStop and an OK settings result reset the counter, and the
        // counter is incremented at the end of this block.
        if (resumeCount == 0) {
            val presenter = getPresenter()
            // Deeplink parameters count only with a location and a radius that is present and
            // non-zero.
            val hasDeeplinkParameters = searchParams!!.location != null && searchParams!!.radiusInMeters != null && searchParams!!.radiusInMeters != 0.0
            presenter.resumeTimestamp = Date().time
            if (presenter.isViewAttached()) {
                val view = presenter.requireView() as StoresMapActivity
                // The first pass chooses between the deeplink and GPS. With deeplink parameters, a
                // stored address moves there and shows the address marker, permission alone moves
                // there, and no permission opens the modal. Without them, a device location is
                // requested.
                if (presenter.screenAction == ScreenAction.ON_INIT) {
                    presenter.screenAction = if (hasDeeplinkParameters) ScreenAction.ON_MOVE_TO_DEEPLINK_LOCATION else ScreenAction.ON_MOVE_TO_GPS_LOCATION
                    if (presenter.screenAction == ScreenAction.ON_MOVE_TO_DEEPLINK_LOCATION) {
                        if (presenter.hasStoredAddress) {
                            view.moveToDeeplinkLocation()
                            val mapView = view.mapView
                            if (mapView != null) {
                                mapView.showUserAddressLocation()
                                val mapView2 = view.mapView!!
                                val userLocationDeeplink = view.searchParams!!.location
                                mapView2.setUserAddressLocation(userLocationDeeplink!!.latitude, userLocationDeeplink.longitude)
                                view.mapView!!.updateUserAddressMarkerLocation()
                            }
                        } else if (presenter.isViewAttached() && view.hasLocationPermission()) {
                            view.moveToDeeplinkLocation()
                        } else if (!view.hasLocationPermission()) {
                            view.showLocationPermissionModal("/instore/map")
                        }
                    } else {
                        view.requestUserLocation("/instore/map")
                    }
                } else if (presenter.screenAction == ScreenAction.ON_MOVE_TO_DEEPLINK_LOCATION) {
                    view.moveToDeeplinkLocation()
                } else if (presenter.screenAction == ScreenAction.ON_SHOULD_FINISH) {
                    view.finish()
                } else if (presenter.screenAction == ScreenAction.ON_CLOSE_PERMISSION_MODAL) {
                    if (view.permissionModal!!.isShowing) {
                        (view.permissionModal!!.presenter.view as PermissionsModal).dismiss()
                    }
                    view.requestUserLocation("/instore/map")
                    presenter.screenAction = ScreenAction.ON_MOVE_TO_GPS_LOCATION
                } else {
                    view.requestUserLocation("/instore/map")
                }
                // Enter animations mirror those in finish: a bottom slide-up for modal launches,
                // right-to-left otherwise.
                if (view.searchParams == null || !view.searchParams!!.isModal) {
                    view.overridePendingTransition(R.anim.discovery_slide_right_to_left_in, R.anim.discovery_no_change_animation)
                } else {
                    view.overridePendingTransition(R.anim.discovery_slide_bottom_up, R.anim.discovery_no_change_animation)
                }
            }
            resumeCount++
        }
        // Posted on every resume, including those that skip the state handling, and runs later on
        // the UI thread.
        this.window.decorView.post(ResumeRunnable(this))
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putParcelable("map_state", mapView!!.onSaveInstanceState())
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val view = getPresenter().getView()
        if (view != null) {
            val activity = view as StoresMapActivity
            // Updates restart only if requestUserLocation created a provider earlier, so a first
            // start does not begin location updates by itself.
            if (activity.locationProvider != null) {
                activity.locationProvider!!.start(activity, createLocationRequest())
            }
        }
    }

    override fun onStop() {
        // Resetting the counter makes the next onResume run its state handling again.
        resumeCount = 0
        val view = getPresenter().getView()
        if (view != null) {
            val provider = (view as StoresMapActivity).locationProvider
            if (provider != null) {
                // The source is unsubscribed from the location callback topic, the provider for
                // its context is stopped, and its callback is cleared. All of this happens before
                // super.onStop.
                val source = provider.source as LocationUpdatesSource
                DataDispatcher.unsubscribe("location_callback_event_topic", source)
                val locationSource = LocationProviders.get(source.context).provider
                if (locationSource != null) {
                    locationSource.stop()
                }
                source.callback = null
            }
        }
        super.onStop()
    }

    fun onEvent(event: MapView.MapClickedEvent?) {
        val presenter = getPresenter()
        (presenter.requireView() as StoresMapActivity).hideCardFrame()
        val view = presenter.requireView() as StoresMapActivity
        if (view.mapPointAdapter == null && view.mapView != null && !view.mapView!!.isSearchInThisAreaButtonVisible) {
            view.mapView!!.showSearchInThisAreaButton(true)
        }
        (presenter.requireView() as StoresMapActivity).dismissFilterCell()
    }

    fun onEvent(e: PermissionsResultEvent) {
        val modal = permissionModal!!
        // Handled only when the data-privacy flag is off and the result carries request code 1218
        // and caller "discovery_". Only fine location is checked: if granted, a settings check
        // runs with the modal as callback, otherwise the modal is told the permission was denied.
        if (!FeatureFlagChecker.INSTANCE.isFeatureEnabled(modal.context, "is_pm_data_privacy_permission_enable", false) &&
            e.requestCode == 1218 && "discovery_" == e.callerId
        ) {
            if (e.areGranted(arrayOf("android.permission.ACCESS_FINE_LOCATION"))) {
                LocationSettingsChecker(LocationServices.getFusedLocationProviderClient(modal.context))
                    .check(modal.locationRequest, modal)
            } else {
                modal.onPermissionDenied()
            }
        }
    }

    companion object {
        @JvmField
        val defaultLimit: Int = 400
        /**
         * The three request codes are distinct so onActivityResult can tell the results apart. Any
         * other code goes to super.
         */
        private val LOCATION_SETTINGS_REQUEST_CODE: Int = 133
        private val FILTER_CELL_REQUEST_CODE: Int = 7575
        private val FILTER_MODAL_REQUEST_CODE: Int = 7576
        private val KEY_SELECTION_SUBFILTER_EXTRA: String = "selection_subfilter_extra"
        private val KEY_SELECTION_SUBFILTER_INDEX_EXTRA: String = "selection_subfilter_index_extra"
        private val FILTER_MODAL_CLOSE_PATH: String = "/instore/filter_modal/close"
        private val FILTER_CELL_RESULTS: String = "/instore/map/marketplace/filter_cell_result"
        /**
         * Sent as the index extra to the selection screen. onActivityResult accepts any index of 0
         * or more.
         */
        private val FILTER_ARGUMENT = 1
        /**
         * In milliseconds, used for both the dimmer fade-in and fade-out.
         */
        private val BLUR_TRANSITION_TIME: Int = 300
        private val LOCATION_BUTTON_DRAWABLE_NAME: String = "discovery_ic_location_map"

        /**
         * Builds a new request on every call, so each caller gets its own object. The interval is
         * 10000 ms and the fastest interval is 5000 ms.
         */
        @JvmStatic
        fun createLocationRequest(): LocationRequest {
            return LocationRequest()
                .setInterval(10000L)
                .setFastestInterval(5000L)
                .setPriority(100)
        }
    }
}
