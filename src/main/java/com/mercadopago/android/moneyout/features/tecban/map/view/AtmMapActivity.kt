/*
 * Shows ATM locations on a map view and serves as the view for AtmMapPresenter. It starts the
 * presenter in onStart, reports map moves through the search interface, and receives points, user
 * locations and error messages back through the AtmMapView callbacks. Points live in the single
 * mapPoints list. The card provider reads that list by position and the adapter is built over it,
 * so the list is cleared and refilled in place rather than replaced. Location permission results
 * arrive in onEvent, which either tells the presenter to continue or opens EnableLocationActivity.
 * Direction buttons on the cards report to the presenter.
 */
package com.mercadopago.android.moneyout.features.tecban.map.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.MapPointAdapter
import com.quanerex.android.maps.SearchResultMapPoint
import com.quanerex.android.maps.SimpleSearchInterface
import com.quanerex.android.maps.calculator.SearchInThisAreaVisibilityCalculator
import com.quanerex.android.maps.provider.CustomViewProvider
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.permission.permissions.PermissionsResultEvent
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.ui.widgets.MeliSnackbar
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter
import com.quanerex.android.uicomponents.mvp.MvpBaseView
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.MoneyOutHelper
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.utils.MapsUriBuilder
import com.mercadopago.android.moneyout.features.tecban.map.module.AtmMapModule
import com.mercadopago.android.moneyout.features.tecban.map.presenter.AtmMapPresenter
import kotlinx.android.synthetic.main.activity_tecban_atm_map.*

class AtmMapActivity : MoneyOutBaseActivity(), SearchInThisAreaVisibilityCalculator, AtmMapView {

    // One list instance read by the card provider and handed to the adapter when it is created.
    // Updates must mutate this list, not assign a new one.
    private val mapPoints: MutableList<MoneyOutMapPoint> = mutableListOf()
    private var mapInitialized = false
    private var helper: MoneyOutHelper? = null
    // Last bounds seen by onBoundsChanged, null until the first call.
    private var bounds: LatLngBounds? = null
    private var adapter: MapPointAdapter2? = null
    // Once true, onLocationReceived ignores new locations unless the map still has neither a user
    // location nor any points.
    private var locationSet = false //To control the call to move map to only the first location fetched

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tecban_atm_map)
        supportActionBar?.let {
            it.title = resources.getString(R.string.moneyout_tecban_map_title)
        }
        initMapView()
    }

    override fun onStart() {
        // Runs on every start, so the presenter is told each time the screen comes back to the
        // foreground.
        super.onStart()
        (presenter as AtmMapPresenter).onViewStarted()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter and helper references when the activity is destroyed.
        adapter = null
        helper = null
    }

    override fun getMvpView(): MvpBaseView {
        return getView()
    }

    override fun getMvpPresenter(): MvpBasePresenter {
        return createPresenter()
    }

    override fun getView(): AtmMapView {
        return this as AtmMapView
    }

    override fun createPresenter(): AtmMapPresenter {
        return AtmMapModule.providePresenter(this)
    }

    /**
     * Init map view.
     */
    private fun initMapView() {
        // Guard so a second call does not configure and init the map view again.
        if (mapInitialized) {
            return
        }

        tecban_map_view.run {
            setMapItemsType(3)
            setClusteringStatus(0)
            enablePinSelectedAnimation(true)
            setCustomViewProvider(createCardProvider())
            // Makes onBoundsChanged decide the search-in-this-area visibility.
            setSearchInThisAreaVisibilityCalculator(this@AtmMapActivity)
            setSearchInterface(createSearchInterface())
            hideSearchBar()
            showCards()
            setZoom(DEFAULT_MAP_ZOOM)
            init(supportFragmentManager)
            showUserLocation()
        }
        mapInitialized = true
    }

    // Returns true and stores the new bounds on the first call, and whenever the bounds differ
    // from the stored ones. Equal bounds return false. Example: bounds A, then A again, then B
    // gives true, false, true. A null latLngBounds leaves bounds null, so the next call takes the
    // first branch again.
    override fun onBoundsChanged(latLngBounds: LatLngBounds?,
                                 oldCenter: LatLng,
                                 newCenter: LatLng,
                                 vararg points: LatLng): Boolean {
        val previousBounds = bounds
        if (previousBounds == null) {
            bounds = latLngBounds
            return true
        } else if (previousBounds != latLngBounds) {
            bounds = latLngBounds
            return true
        }
        return false
    }

    override fun hasLocationPermission(): Boolean {
        // Both coarse and fine location must be granted for this to be true.
        return isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                && isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestLocationPermission() {
        // Asks for both permissions under REQUEST_CODE_LOCATION. The result comes back through
        // onEvent, which checks only fine location.
        getComponent(PermissionComponent::class.java)?.doRequestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_CODE_LOCATION)
    }

    // Places the user marker, centers the camera on it at DEFAULT_MAP_ZOOM and sets locationSet,
    // so later fixes in onLocationReceived do not recenter the map.
    override fun moveToUserLocation(lat: Double, lon: Double) {
        tecban_map_view.setUserLocation(lat, lon)
        tecban_map_view.showUserLocation()
        tecban_map_view.notifyDataSetChanged()
        tecban_map_view.moveCameraToLocation(tecban_map_view.userLocation, DEFAULT_MAP_ZOOM)
        tecban_map_view.setZoom(DEFAULT_MAP_ZOOM)
        locationSet = true
    }

    // With no user location and no points yet, only the marker is placed and locationSet becomes
    // true, without moving the camera. Otherwise, until locationSet is true, the marker is updated
    // and the camera recentered once. After that, fixes are ignored.
    override fun onLocationReceived(location: LatLng) {
        if ((tecban_map_view.userLocation == null) && mapPoints.isEmpty()) {
            locationSet = true
            updateUserLocation(location)
        } else if (!locationSet) {
            updateUserLocation(location)
            tecban_map_view.moveCameraToLocation(tecban_map_view.userLocation, DEFAULT_MAP_ZOOM)
            tecban_map_view.setZoom(DEFAULT_MAP_ZOOM)
        }
    }

    override fun showTexts(texts: Map<String, String>) {
        //Nothing to do here in our case
    }

    override fun showMapPoints(newMapPoints: List<MoneyOutMapPoint>) {
        // Every incoming point gets the pin icons and card image before it is stored.
        for (pointItem in newMapPoints) {
            pointItem.setDefaultIcon(R.drawable.moneyout_tecban_map_pin_default)
            pointItem.setSelectedIcon(R.drawable.moneyout_tecban_map_pin_selected)
            pointItem.setImage(resources.getDrawable(R.drawable.moneyout_tecban_map_image))
        }

        // First batch: the points are stored and, only if no adapter exists yet, one is built over
        // mapPoints and attached. An empty batch makes ensureAdapter return null, so nothing is
        // attached.
        if (mapPoints.isEmpty()) { //the list is empty
            mapPoints.addAll(newMapPoints)
            if (adapter == null) {
                ensureAdapter()?.let {
                    tecban_map_view.setMapPointAdapter(it as MapPointAdapter)
                    tecban_map_view.notifyDataSetChanged()
                    tecban_map_view.showCards()
                }
            }
        } else {
            // Later batches replace the contents in place, so the existing adapter and card
            // provider see the new points after the notify.
            mapPoints.clear()
            mapPoints.addAll(newMapPoints)
            tecban_map_view.notifyDataSetChanged()
            tecban_map_view.showCards()
        }
    }

    private fun updateUserLocation(coordinates: LatLng?) {
        // Null coordinates are ignored. The first location creates and shows the marker, and later
        // ones move the existing marker.
        if (tecban_map_view.userLocation == null && coordinates != null) {
            tecban_map_view.setUserLocation(coordinates.latitude, coordinates.longitude)
            tecban_map_view.showUserLocation()
            tecban_map_view.notifyDataSetChanged()
        } else if (coordinates != null) {
            tecban_map_view.setUserLocation(coordinates.latitude, coordinates.longitude)
            tecban_map_view.updateUserMarkerLocation()
        }
    }

    override fun showNoResults() {
        MeliSnackbar.make(tecban_map_view, R.string.moneyout_tecban_map_no_result_message,
            1300, 0).show()
    }

    override fun showConnectionError() {
        MeliSnackbar.make(tecban_map_view, R.string.moneyout_tecban_connection_error_message,
            1300, 2).show()
    }

    /**
     * Create adapter if needed
     */
    private fun ensureAdapter(): MapPointAdapter2? {
        // Returns null for an empty list, since the adapter is built with mapPoints[0], which
        // would throw there. Once created, the same adapter is returned on every call.
        if (mapPoints.isNotEmpty()) {
            if (adapter == null) {
                adapter = MapPointAdapter2(mapPoints, mapPoints[0])
            }
            return adapter
        }
        return null
    }

    private fun createCardProvider(): CustomViewProvider {

        return object : CustomViewProvider() {
            override fun getViewAt(position: Int): View {
                // The position indexes straight into mapPoints, so it must be within the list's
                // current size.
                val mapPoint = mapPoints[position]
                val aCard = layoutInflater.inflate(R.layout.moneyout_tecban_map_custom_card, null, false)

                aCard.findViewById<MeliButton>(R.id.show_map_button).run {
                    setOnClickListener {
                        (presenter as AtmMapPresenter).onShowDirectionsClicked(mapPoint.latitude, mapPoint.longitude, mapPoint.title.toString())
                    }
                }

                aCard.findViewById<MeliButton>(R.id.show_map_button).run {
                    text = mapPoint.directionButtonText
                    setOnClickListener { (presenter as AtmMapPresenter).onShowDirectionsClicked(mapPoint.latitude, mapPoint.longitude, mapPoint.title.toString()) }
                }

                aCard.findViewById<TextView>(R.id.card_title).run {
                    // The card title and address come from the MoneyOutMapPoint at this position.
                    // The address may be null.
                    text = mapPoint.title
                }

                aCard.findViewById<TextView>(R.id.card_address).run {
                    text = mapPoint.address
                }

                return aCard
            }
        }
    }


    /**
     * Create search interface
     */
    private fun createSearchInterface(): SimpleSearchInterface {
        return object : SimpleSearchInterface() {
            override fun onNewAreaSearch(latLngBounds: LatLngBounds) {
                (presenter as AtmMapPresenter).onMapAreaChanged(latLngBounds.center.latitude, latLngBounds.center.longitude) //send the coordinates of the center of the mapview

                if (adapter != null) { //the coordinates changed and i need to update the MapCenter
                    val center = latLngBounds.center
                    ensureAdapter()?.setMapCenter(MapPoint(center.latitude, center.longitude)) //notify the adapter that the coordinates of the new center changed
                }

            }

            override fun onNewQuery(query: String) {

            }

            override fun onMyLocationClick() {

            }

            override fun onSearchResultClick(mapPoint: SearchResultMapPoint) {

            }
        }
    }

    override fun openDirections(latitude: Double, longitude: Double, title: String) {
        try {
            // Builds a maps URI for the point and opens it with an ACTION_VIEW intent.
            val uri = MapsUriBuilder().buildUri(latitude, longitude, title)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val uri = MapsUriBuilder().buildUri(latitude, longitude, title)

            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    override fun openLocationSettings() {
        // Uses the same request code as the permission request.
        startActivityForResult(Intent(this, EnableLocationActivity::class.java),
            REQUEST_CODE_LOCATION)
    }


    // Only results for REQUEST_CODE_LOCATION are handled, and only fine location is checked. On
    // API 23 and above, a denial with no rationale to show is treated as permanent and opens the
    // settings screen. A grant tells the presenter to go on. Below API 23 the event has no effect.
    fun onEvent(permissionsResultEvent: PermissionsResultEvent) {
        if (permissionsResultEvent.requestCode == REQUEST_CODE_LOCATION) {
            val permissionGranted: Boolean = permissionsResultEvent.arePermissionsGranted(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //detect permanently denied permissions
                if (!permissionGranted && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    openLocationSettings()
                } else if (permissionGranted) {
                    (presenter as AtmMapPresenter).onLocationPermissionGranted()
                }
            }
        }
    }

    companion object {
        /**
         * Zoom used for the initial map and for every recenter on the user.
         */
        private const val DEFAULT_MAP_ZOOM = 15f
        /**
         * EnableLocationActivity declares a constant with the same value.
         */
        private const val REQUEST_CODE_LOCATION = 125
    }
}
