/*
 * Shows a map screen of locations and centres it on the user's position once location permission
 * is granted. onCreate builds the map and starts observing two view-model LiveData streams. It
 * then either fetches the device's last location or asks the permission component for fine and
 * coarse location. The permission result comes back through onEvent, which is matched by request
 * code and tag. That result sets locationPermissionGranted, which gates every later location
 * fetch. Menu taps, dialog buttons and dismissals are reported through trackEvent.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.permission.permissions.PermissionsResultEvent
import com.quanerex.android.singleplayer.prepaid.PrepaidDialogMenuIds
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.databinding.LocationsActivityBinding
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeActionInvoker
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchBlocLambda
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.PermissionHelper
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import androidx.core.view.isVisible

internal class LocationsActivity :
    BaseActivity<LocationsViewModel, LocationsScreenModel>(
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    ),
    ButtonDialogListener,
    LocationsAction,
    LocationsCallback {

    lateinit var binding: LocationsActivityBinding
    var menuVisible = false
    var isSearching = false
    var pendingAction: String? = null
    private var mapData: PrepaidMapDataAdapter? = null
    private var mapPoint: MapPoint? = null
    private lateinit var mClient: FusedLocationProviderClient
    private var locationPermissionGranted = false
    override fun getLayoutResourceId(): Int = PrepaidLayoutIds.prepaid_activity_locations

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory =
        LocationsViewModel.LocationsViewModelFactory(viewTimeMeasurer)

    override fun inflateViewBinding2(): View {
        binding = LocationsActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Both buttons share one click listener class, and the integer tells it which action to run.
     */
    override fun setupViews() {
        binding.locationButton.setOnClickListener(LocationsClickListener(this, 0))
        binding.searchAreaButton.setOnClickListener(LocationsClickListener(this, 1))
    }

    override fun isContactsScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The map is given a fixed zoom and a fixed starting user position before init, so it has
        // a place to show before any real location arrives.
        binding.mapView.setZoom(15f)
            .setUserLocation(-34.6037609152, -58.38116194477)
            .setCustomViewProvider(MapPointCardFactory(this, 1))
            .setMapStateCallback(MapStateListener(this))
            .setMapLoadedCallback(MapLoadedListener(this, binding.mapView, 0))
            .init(supportFragmentManager)

        binding.mapView.setSelectedPinAnimationValues(1)
        binding.mapView.enablePinSelectedAnimation(true)
        (viewModel as LocationsViewModel?)?.modelState?.observe(this, LocationsLiveDataObserver(this, 0))
        (viewModel as LocationsViewModel?)?.prepaidMapPointsModelState?.observe(
            this,
            LocationsLiveDataObserver(this, 1)
        )

        mClient = LocationServices.getFusedLocationProviderClient(this)

        // Both fine and coarse location must be held to take the direct fetch path; if either is
        // missing, both are requested together.
        if (PermissionHelper.hasPermissionWithRetry(this, Permission.AccessFineLocation) &&
            PermissionHelper.hasPermissionWithRetry(this, Permission.AccessCoarseLocation)
        ) {
            fetchUserLocation(mClient, binding.mapView, null)
        } else {
            getComponent(PermissionComponent::class.java)?.doRequestPermissions(
                locationPermissions,
                LOCATION_REQUEST_CODE,
                PERMISSION_TAG
            )
        }
    }

    /**
     * locationPermissionGranted is set only in onEvent, so until a matching permission result has
     * granted access, this method requests permissions instead of reading the location. When
     * granted, the last known location is passed to a success listener that works with the given
     * map view and invoker.
     */
    fun fetchUserLocation(
        locationClient: FusedLocationProviderClient?,
        view: MapView?,
        invoker: ComposeActionInvoker?
    ) {
        if (locationPermissionGranted) {
            locationClient?.lastLocation?.addOnSuccessListener(
                MapPointCardFactory(SearchBlocLambda(4, view, this, invoker), 0)
            )
        } else {
            getComponent(PermissionComponent::class.java)?.doRequestPermissions(
                locationPermissions,
                LOCATION_REQUEST_CODE,
                PERMISSION_TAG
            )
        }
    }

    fun showLoading(isLoading: Boolean) {
        val progress = binding.loadingIndicator
        if (isLoading) {
            progress.isVisible = true
        } else {
            progress.isVisible = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true always lets the menu show, but its items are inflated only while
        // menuVisible is true, so an empty menu results otherwise.
        if (menuVisible) {
            menuInflater.inflate(PrepaidDialogMenuIds.prepaid_dialog_type_1, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // The info item is tracked before the help modal opens, and true marks the tap as
            // handled; any other item goes to the default handling.
            PrepaidIds.prepaid_menu_action_info -> {
                trackEvent("more_information", null)
                showHelpModal()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    fun onEvent(event: PermissionsResultEvent) {
        // Results are ignored unless both the request code and the caller tag match what this
        // screen sent.
        if (event.requestCode == LOCATION_REQUEST_CODE && PERMISSION_TAG == event.callerId) {
            // Only fine location decides the outcome, so coarse location alone counts as denied.
            locationPermissionGranted = event.areGranted(arrayOf("android.permission.ACCESS_FINE_LOCATION"))
            if (locationPermissionGranted) {
                fetchUserLocation(mClient, binding.mapView, null)
            } else {
                // The user-location marker is hidden only if the map is ready; before that point,
                // a denial leaves the map unchanged.
                if (binding.mapView.isMapReady) {
                    binding.mapView.hideUserLocation()
                }
            }
        }
    }

    override fun onSecondaryButtonTapped(button: Button) {
    }

    /**
     * A tapped button reports its own track action and extra data, so each button carries its
     * tracking values.
     */
    override fun onButtonTapped(button: Button) {
        trackEvent(button.getForceTrackAction(), button.getExtraData())
    }

    override fun onDismiss() {
        trackEvent("close", null)
    }

    companion object {
        /**
         * The request code and tag pair identify this screen's permission requests when results
         * arrive in onEvent.
         */
        private const val LOCATION_REQUEST_CODE = 1684
        private const val PERMISSION_TAG = "sp_prepaid_"
        /**
         * The same two permissions are sent from onCreate and from fetchUserLocation.
         */
        val locationPermissions =
            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    }
}
