/*
 * Runs the cash-out hub screen. Each start asks CashoutHubViewModel to load the hub, and
 * onStatusChanged turns each HubState it emits into a screen change: it swaps a list or map
 * fragment into one container, adds a locked fragment, or opens another activity or URL and
 * finishes. The list and map fragments ask to switch to each other through static callbacks on
 * their companion objects, which this activity assigns before creating them. The filter fragment
 * hands back chosen filters the same way, and those filters reload the map. Permission and
 * activity results reach the activity by request code and go to whichever fragment reference is
 * set.
 */
package com.quanerex.android.cashout.presentation.hub

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.u1
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorHandler
import com.quanerex.android.cash_rails.commons.presentation.CommonsViewModelFactory
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.IdResources
import com.quanerex.android.cashout.cashout.LayoutResources
import com.quanerex.android.cashout.cashout.MenuResources
import com.quanerex.android.cashout.cashout.databinding.ActivityCashoutHubBinding
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.presentation.Event
import com.quanerex.android.cashout.presentation.addFragment
import com.quanerex.android.cashout.presentation.di.CashoutDependencies
import com.quanerex.android.cashout.presentation.di.CashoutDependencyHolder
import com.quanerex.android.cashout.presentation.hub.extension.HubAnalyticsEvents
import com.quanerex.android.cashout.presentation.hub.fragment.CashoutHubCollaboratorsLockedFragment
import com.quanerex.android.cashout.presentation.hub.fragment.CashoutHubFilterMapFragment
import com.quanerex.android.cashout.presentation.hub.fragment.CashoutHubListFragment
import com.quanerex.android.cashout.presentation.hub.fragment.CashoutHubMapFragment
import com.quanerex.android.cashout.presentation.hub.models.ConfirmedState
import com.quanerex.android.cashout.presentation.hub.models.ErrorState2
import com.quanerex.android.cashout.presentation.hub.models.HideLoadingState
import com.quanerex.android.cashout.presentation.hub.models.HubState
import com.quanerex.android.cashout.presentation.hub.models.IdentityValidationState
import com.quanerex.android.cashout.presentation.hub.models.LoadingState
import com.quanerex.android.cashout.presentation.hub.models.MapPinSelected
import com.quanerex.android.cashout.presentation.hub.models.MissingConfigState
import com.quanerex.android.cashout.presentation.hub.models.RedirectState
import com.quanerex.android.cashout.presentation.hub.models.RestrictionState
import com.quanerex.android.cashout.presentation.hub.models.UnavailableState
import com.quanerex.android.cashout.presentation.hub.viewmodel.CashoutHubViewModel
import com.quanerex.android.cashout.presentation.kyc.KycOnboardingActivity
import com.quanerex.android.cashout.presentation.removeFragment
import com.quanerex.android.cashout.presentation.userRestriction.UserRestrictionActivity
import com.quanerex.android.errorhandler.v2.utils.ErrorData
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.maps.views.cards.selectable.SelectableCardMapPoint
import com.quanerex.android.permission.PermissionComponent

class CashoutHubActivity : CashoutBaseActivity() {

    /**
     * Set in onCreate. onStart reads it, so the normal order of onCreate before onStart has to
     * hold.
     */
    private lateinit var cashoutHubViewModel: CashoutHubViewModel
    /**
     * Stays non-null after the fragment is removed, so the null checks in the setters create and
     * add it only on the first call.
     */
    private var listFragment: CashoutHubListFragment? = null
    private var mapFragment: CashoutHubMapFragment? = null
    /**
     * Created once in onCreate. Its root is also the host view passed to ErrorHandler for
     * ErrorState2.
     */
    private var binding: ActivityCashoutHubBinding? = null
    /**
     * Filled in onStart from the "map_filter" query parameter as a one-element list. The whole
     * parameter value becomes a single entry and is not split. It stays null when the parameter is
     * absent.
     */
    private var mapFilters: ArrayList<String>? = null
    private var trackUtils: TrackUtils? = null
    private var helpMenuItem: MenuItem? = null

    /**
     * Always removes the map fragment if one exists. The list fragment is built and added only
     * when none exists yet, carrying the location error under "error".
     */
    private fun setCashoutHubListFragment(errors: LocationErrors?) {
        val bundle = Bundle().apply {
            putString("error", errors.toString())
        }
        mapFragment?.let {
            this.removeFragment(it)
        }
        if (listFragment == null) {
            // Assigned before the fragment is created so the list can request the map view as soon
            // as it runs. Because it is a static property, the lambda keeps a reference to this
            // activity.
            CashoutHubListFragment.onMapHubRequired = {
                setCashoutHubMapFragment()
            }
            listFragment = CashoutHubListFragment().apply {
                arguments = bundle
            }
            listFragment?.let {
                addFragment(it, IdResources.container_hub_fragment, false)
            }
        }
    }

    /**
     * Always removes the list fragment first. On the first call it creates the map fragment with
     * the current mapFilters under "filters". Later calls check GPS and location permissions
     * instead.
     */
    private fun setCashoutHubMapFragment() {
        listFragment?.let {
            this.removeFragment(it)
        }
        if (mapFragment == null) {
            // The map fragment passes the LocationErrors value that caused the switch, and it goes
            // into the list fragment's arguments.
            CashoutHubMapFragment.onListHubRequired = {
                setCashoutHubListFragment(it)
            }
            CashoutHubMapFragment.onFilterClick = { latitude, longitude, filters ->
                setCashoutHubFilterFragment(latitude, longitude, filters)
            }
            mapFragment = CashoutHubMapFragment().apply {
                val bundle = Bundle().apply {
                    putStringArrayList("filters", mapFilters)
                }
                arguments = bundle
            }
            mapFragment?.let {
                addFragment(it, IdResources.container_hub_fragment, false)
            }
        } else {
            // Example: GPS on and both permissions granted returns early and adds nothing. GPS
            // off, or any permission missing, adds a new list fragment and replaces the old
            // listFragment reference.
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val hasFineLocationPermission = getComponent(
                    PermissionComponent::class.java,
                )?.doGetPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == true

                // The coarse permission is only queried once the fine one is granted.
                val hasCoarseLocationPermission = hasFineLocationPermission && getComponent(
                    PermissionComponent::class.java,
                )?.doGetPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == true
                if (hasFineLocationPermission && hasCoarseLocationPermission) {
                    return
                }
            }
            CashoutHubListFragment.onMapHubRequired = {
                setCashoutHubMapFragment()
            }
            listFragment = CashoutHubListFragment()
            listFragment?.let {
                addFragment(it, IdResources.container_hub_fragment, false)
            }
        }
    }

    /**
     * Packs the map's centre and current filters into the bundle. The filter fragment is added
     * with true, while the list and map fragments use false.
     */
    private fun setCashoutHubFilterFragment(latitude: Double, longitude: Double, filters: ArrayList<String>) {
        val bundle = Bundle().apply {
            putDouble("lat", latitude)
            putDouble("lng", longitude)
            putStringArrayList("filters", filters)
        }

        val fragment = CashoutHubFilterMapFragment().apply {
            // Written inside apply, but this is a companion property, so every filter fragment
            // instance shares the last assignment.
            CashoutHubFilterMapFragment.onFilter = {
                cashoutHubMapFragmentSetFilters(it)
            }
            arguments = bundle
        }
        addFragment(fragment, IdResources.container_hub_fragment, true)
    }

    /**
     * Replaces the map fragment's arguments with the new filters, then reads them back into
     * viewModel.filters, falling back to an empty list. The bundle must be set before the read.
     * Does nothing when no map fragment exists.
     */
    private fun cashoutHubMapFragmentSetFilters(newFilters: ArrayList<String>) {
        mapFragment?.apply {
            val bundle = Bundle().apply {
                putStringArrayList("filters", newFilters)
            }
            arguments = bundle
        }
        mapFragment?.apply {
            // Loading starts only after the filters are stored, so the area search uses the new
            // selection.
            viewModel.filters = arguments?.getStringArrayList("filters") ?: arrayListOf()
            startMapLoading()
            searchCurrentArea()
        }
    }

    /**
     * Results for an absent fragment are dropped, and result codes other than OK and CANCELED are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            101 -> mapFragment?.apply {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // For 101, the OK and cancel branches pass HubAnalyticsEvents.gpsPrompt
                        // with "ok" or "cancel" to m0.k, but only when the fragment's analytics is
                        // set.
                        analytics?.let { m0.k(HubAnalyticsEvents.gpsPrompt, it, "ok") }
                        showLoading()
                        viewModel.loadMapData()
                    }
                    Activity.RESULT_CANCELED -> {
                        analytics?.let { m0.k(HubAnalyticsEvents.gpsPrompt, it, "cancel") }
                        // Goes through the callback this activity registered, so the map is
                        // removed and the list shows with GPS_NOT_ENABLED.
                        CashoutHubMapFragment.onListHubRequired.invoke(LocationErrors.GPS_NOT_ENABLED)
                    }
                }
            }
            102 -> listFragment?.apply {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A recorded location error sends the user back to the map view. With no
                        // error, the list reloads with a shimmer.
                        locationErrors?.let {
                            CashoutHubListFragment.onMapHubRequired.invoke()
                        } ?: run {
                            showShimmer()
                            setupPresenter()
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        viewModel.handleLocationError(
                            error = LocationErrors.GPS_NOT_ENABLED,
                        )
                    }
                }
            }
        }
    }

    /**
     * The binding check makes the setup run only while binding is null. The layout is inflated
     * against the content container, and CashoutDependencies.applyDependency runs before the view
     * model factory and CashoutDependencyHolder are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding ?: run {
            binding = ActivityCashoutHubBinding
                .bind(layoutInflater.inflate(LayoutResources.cashout_activity_cashout_hub, getContentContainer(), false)).apply {
                    setContentView(root)
                }
            CashoutDependencies.applyDependency(application)
            cashoutHubViewModel = u1(CommonsViewModelFactory.factory).a(CashoutHubViewModel::class.java)
            trackUtils = CashoutDependencyHolder.getTrackUtils()

            supportActionBar?.E("")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.cashout_hub_menu, menu)
        // The help item starts hidden each time the menu is inflated. The result of super is
        // returned unchanged.
        helpMenuItem = menu.findItem(IdResources.cashout_hub_help_button_menu)?.apply {
            isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Finds the selected point's id among the map view model's stores. Example: stores with ids
     * [a, b, c] and pin b post MapPinSelected(1). An id not found gives -1 and posts nothing. The
     * id goes to m0.k with pinSelected whether or not it matched.
     */
    fun onEvent(pinSelected: MapView.SelectedPinClickedEvent?) {
        mapFragment?.also {
            val pointIdSelected = (pinSelected?.selectedPoint as SelectableCardMapPoint).id
            val pinIndex = it.viewModel.stores.indexOfFirst { store ->
                store.id == pointIdSelected
            }
            if (pinIndex != -1) {
                it.viewModel.hubEvents.m(Event(MapPinSelected(pinIndex)))
            }
            it.analytics?.let { analytics ->
                m0.k(HubAnalyticsEvents.pinSelected, analytics, pointIdSelected)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sends helpButton to m0.k, then calls p0.a with the map toolbar title when a map
            // fragment and title exist.
            IdResources.cashout_hub_help_button_menu -> {
                m0.k(HubAnalyticsEvents.helpButton, lazyTracker.value, null)
                mapFragment?.toolbarTitle?.let { p0.a(this, it) }
            }
        }
        // Returns the result of super, so the help item is not marked handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only a grant counts. A denial, or an empty grantResults array from an interrupted request,
     * leaves the fragment as it is.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 3355 goes to the map fragment. After a grant it passes permissionPrompt with "ok" to
            // m0.k when analytics is set, then reloads map data.
            3355 -> {
                mapFragment?.also { fragment ->
                    if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                        fragment.analytics?.let { m0.k(HubAnalyticsEvents.permissionPrompt, it, "ok") }
                        fragment.viewModel.loadMapData()
                    }
                }
            }
            // 2244 goes to the list fragment and uses the same error check as result code 102.
            2244 -> {
                listFragment?.also { fragment ->
                    if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                        fragment.locationErrors?.let {
                            CashoutHubListFragment.onMapHubRequired.invoke()
                        } ?: run {
                            fragment.showShimmer()
                            fragment.setupPresenter()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every start, not only the first, so returning to the activity re-reads the filters,
     * reloads the hub and attaches the observer again.
     */
    override fun onStart() {
        super.onStart()
        intent?.data?.getQueryParameter("map_filter")?.let { filters ->
            mapFilters = ArrayList<String>().apply {
                add(filters)
            }
        }
        cashoutHubViewModel.loadHub()
        cashoutHubViewModel.events.f(this) { hubEvent -> onStatusChanged(hubEvent) }
    }

    /**
     * The state is read from the Event's content field directly.
     */
    private fun onStatusChanged(hubEvent: Event<HubState>) {
        when (val state = hubEvent.content) {
            is MissingConfigState -> {
                setCashoutHubListFragment(null)
                onBackPressedDispatcher.a(this, BackPressedCallback(this))
            }
            is ConfirmedState -> {
                setCashoutHubMapFragment()
                onBackPressedDispatcher.a(this, BackPressedCallback(this))
            }
            is RedirectState -> {
                // Appends the filters as a comma-joined map_filter parameter. Example: url "x?a=1"
                // with filters [atm, bank] becomes "x?a=1&map_filter=atm,bank". Without filters
                // the URL passes through unchanged.
                var url = state.url
                mapFilters?.let {
                    url += "&map_filter="
                    it.forEachIndexed { index, filter ->
                        url += if (index == 0) filter else ",$filter"
                    }
                }
                // finish runs right after p0.a, so this activity leaves the back stack.
                p0.a(this, url)
                finish()
            }
            is LoadingState -> {
                // The previous loading view is removed before a new one is inflated, so repeated
                // LoadingState events never stack overlays.
                getContentContainer()?.apply {
                    removeView(loadingView)
                    loadingView = layoutInflater.inflate(LayoutResources.cash_rails_ui_component_loading_screen, getContentContainer(), false)
                    addView(loadingView)
                }
            }
            // HideLoadingState is matched by equality, not with is, so it must be a single object.
            HideLoadingState -> {
                getContentContainer()?.apply {
                    removeView(loadingView)
                }
            }
            is ErrorState2 -> {
                // Shown only while the binding exists. The retry lambda calls loadHub again, and
                // the new states arrive through the same observer.
                binding?.root?.let { rootView ->
                    val error: Throwable = state.throwable
                    ErrorHandler(
                        this,
                        "cashout",
                        ErrorData(
                            "CSO",
                            state.errorType.value,
                            screenName = this.toString(),
                            errorMessage = state.message,
                        ),
                        trackUtils,
                        rootView,
                        {
                            cashoutHubViewModel.loadHub()
                        },
                        error,
                    )
                }
            }
            is UnavailableState -> {
                // Added to the same container without removing any list or map fragment already
                // there.
                setCashoutHubFragment(CashoutHubCollaboratorsLockedFragment())
            }
            is IdentityValidationState -> {
                startActivity(Intent(this, KycOnboardingActivity::class.java))
                finish()
            }
            is RestrictionState -> {
                val restrictionData = state.restrictionData
                val intent = Intent(this, UserRestrictionActivity::class.java)
                // The restriction data travels under the "RESTRICTION_DATA" key, so
                // UserRestrictionActivity must read that same key.
                intent.putExtra("RESTRICTION_DATA", restrictionData)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Uses the same container and false flag as the list and map fragments.
     */
    private fun setCashoutHubFragment(cashoutHubFragment: Fragment) {
        addFragment(cashoutHubFragment, IdResources.container_hub_fragment, false)
    }

    companion object {
        private const val defaultPosition = 0
    }
}
