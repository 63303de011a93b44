/*
 * Shows a map screen that draws service-area polygons, lets the user pick one by tapping it, and
 * reacts to search, search-result and my-location requests. The view model fetches shape data; its
 * observers call onMapShapesLoaded, which draws the polygons and keeps mapShapes in the same order
 * as the map's polygon list so that onPointTapped can look shapes up by index. The first shapes
 * loaded become the initial area: they are kept in mapViewState, redrawn on every later load, and,
 * when loaded as the user's shapes, their vertices fill containedPoints, which isOutOfArea tests
 * against. Location updates are requested only between onResume and onPause, and map listeners are
 * wired once the model state arrives.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.SearchResultMapPoint
import com.quanerex.android.maps.views.empty.NoResultsView
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.singleplayer.prepaid.databinding.LocationsActivityBinding
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.ActionValue
import com.mercadopago.android.prepaid.common.dto.MapShape
import com.mercadopago.android.prepaid.common.dto.PrepaidMapPoint
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.CurrentState
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.common.util.MapPolygonUtils
import com.mercadopago.android.prepaid.common.util.MapUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class NewLocationsActivity :
    StandardNavigationActivity<NewLocationsViewModel, LocationsScreenConfig, LocationsActivityBinding>(
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    ) {

    /**
     * Set together with selectedPolygonOptions in onPointTapped, so it is initialized whenever
     * selectedPolygonOptions is non-null.
     */
    private lateinit var lastMapShapeSelected: MapShape
    private var selectedPolygonOptions: PolygonOptions? = null
    private val mapPoints = mutableListOf<PrepaidMapPoint>()

    private lateinit var pointAdapter: MapDataAdapter
    /**
     * Holds the first loaded polygons and their bounds, so they can be redrawn after each new
     * shape load clears the map.
     */
    val mapViewState = MapViewState()
    /**
     * Vertices of the shapes loaded with wasUserShapesSelected true; isOutOfArea treats locations
     * outside them as out of area.
     */
    val containedPoints = mutableListOf<LatLng>()

    var mapReady = false
    var isStartPending = false
    var showSearchInThisArea = false

    private var locationCallback: LocationUpdateCallback? = null
    private lateinit var providerClient: FusedLocationProviderClient

    val pendingAction = LocationData()
    var pendingLocation: LatLng? = null
    var pendingCameraTarget: LatLng? = null
    var searchButton: AndesButton? = null
    private val mapShapes = mutableListOf<MapShape>()
    /**
     * Fallback zoom for buildAction and the camera zoom used when a new area is searched.
     */
    var defaultZoom = 16f
    var emptyView: NoResultsView? = null

    override fun createViewModel(viewTimeMeasurer: ElapsedTimer) =
        NewLocationsViewModel.Factory(viewTimeMeasurer)

    override fun inflateBinding(inflater: LayoutInflater) = LocationsActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The client and callback must exist before onResume, which registers the callback with
        // the client.
        providerClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = LocationUpdateCallback(this)

        // The adapter wraps mapPoints directly, so removePoints clearing adapter.points also
        // clears this list.
        pointAdapter = MapDataAdapter(PrepaidMapPoint(), mapPoints)
        viewModel.initMap(binding.mapView, supportFragmentManager, pointAdapter)

        viewModel.modelState?.observe(this) {
            bindModel()
        }

        viewModel.mapCardVisibility.observe(this) {
            showSearchInThisArea = it
        }

        viewModel.shapesModelState.observe(this) {
            onMapShapesLoaded(it.first, it.second)
        }

        viewModel.moveToInitialLocation?.observe(this) {
            moveToInitialLocation(it.first, it.second, viewModel)
        }

        binding.mapView.setCameraMoveListener(HideSearchButtonListener(this))
        binding.mapView.setOnMapCameraIdleListener(NewLocationsMapCallbacks(this))
    }

    /**
     * Clears the shared cached state only after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        CurrentState.cachedValue = null
    }

    override fun onStart() {
        super.onStart()
        isStartPending = false
    }

    override fun onResume() {
        super.onResume()
        locationCallback?.let {
            // Updates go to the main looper, so the callback runs on the UI thread; onPause
            // removes the same callback instance.
            providerClient.requestLocationUpdates(LocationRequest(), it, Looper.getMainLooper())
        }
    }

    override fun onPause() {
        super.onPause()
        locationCallback?.let {
            providerClient.removeLocationUpdates(it)
        }
    }

    /**
     * Clears every listed point and resets the center pin; the map is only refreshed for the
     * points when some were present.
     */
    private fun removePoints() {
        if (pointAdapter.points.size > 0) {
            pointAdapter.points.removeAll(pointAdapter.points)
            binding.mapView.notifyDataSetChanged()
        }
        pointAdapter.setMapCenter(MapPoint())
    }

    /**
     * Restores the previous selection's normal style, then checks each drawn polygon except the
     * first for the tap. On a hit it enables the search button, and if the shape has a "click"
     * event it highlights the polygon, zooms to 19 and dispatches that event's action. With
     * fromSearch false, the pin and the tap tracking are skipped.
     */
    fun onPointTapped(lng: LatLng, fromSearch: Boolean = true) {
        binding.mapView.showSearchInThisAreaButton(showSearchInThisArea)
        searchButton?.isEnabled = false

        selectedPolygonOptions?.let {
            MapPolygonUtils.applyPolygonStyles(it, lastMapShapeSelected.styles, this)
            binding.mapView.notifyDataSetChanged()
        }

        val mapShapeArray = binding.mapView.getPolygonOptions()
        mapShapeArray?.forEachIndexed { index, polygonOptions ->
            if (index == 0) return@forEachIndexed

            // Index 0 is skipped above; mapShapes[index] relies on mapShapes holding one entry per
            // drawn polygon in the same order.
            val isPolygonSelected = binding.mapView.isLocationOnEdge(lng, polygonOptions.points, true, 3.0)
            if (isPolygonSelected) {
                val mapShape = mapShapes[index]
                searchButton?.isEnabled = true
                EventUtils.findEventByType("click", mapShape.events)?.let {
                    if (fromSearch) {
                        updateMapCenter(lng)
                        viewModel.trackEvent("tap_point", it.action?.value?.extraData)
                    }

                    // Highlight the tapped polygon with its selected colors.
                    mapShape.styles?.fillColorSelected?.let { color ->
                        polygonOptions.fillColor(ContextCompat.getColor(this, color.color))
                    }
                    mapShape.styles?.strokeColorSelected?.let { color ->
                        polygonOptions.strokeColor(ContextCompat.getColor(this, color.color))
                    }
                    polygonOptions.strokeWidth(5f)
                    // If several polygons contain the tap, the last match becomes the remembered
                    // selection.
                    selectedPolygonOptions = polygonOptions
                    lastMapShapeSelected = mapShape
                    // Clears the search bar text once a polygon has been picked.
                    binding.mapView.updateSearchBarText("", "text")
                    binding.mapView.animateCameraToLocation(lng, 19f)
                    binding.mapView.notifyDataSetChanged()

                    ActionDispatcher.dispatch(viewModel.getGenericAction(it.action, viewProvider))
                } ?: run {
                    binding.mapView.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Places the center pin of the map at the given location.
     *
     * @param location [LatLng], the new center of the map.
     */
    fun updateMapCenter(location: LatLng) {
        // Uses the same pin icon for selected and default state, so the center marker looks the
        // same either way.
        pointAdapter.setMapCenter(
            MapPoint()
                .setLatitude(location.latitude)
                .setLongitude(location.longitude)
                .setSelectedIcon(com.quanerex.android.maps.R.drawable.maps_pin_center)
                .setDefaultIcon(com.quanerex.android.maps.R.drawable.maps_pin_center)
        )
        binding.mapView.notifyDataSetChanged()
    }

    /**
     * Returns the action URL paired with the action's params plus position, zoom and the chosen
     * prediction.
     */
    private fun buildAction(
        latLng: LatLng,
        action: Action,
        zoom: Float?,
        contentLatLng: String?
    ): Pair<String?, HashMap<String, String>> {
        val actionUrl = action.value?.url

        // The action's own zoom level wins over the requested one.
        val zoomLevel =
            action.value?.zoomLevel?.toFloat() ?: zoom ?: defaultZoom

        val queryMap = MapUtils.buildParams(action).apply {
            put("latitude", latLng.latitude.toString())
            put("longitude", latLng.longitude.toString())
            put("zoom_level", zoomLevel.toInt().toString())
            // A null prediction is sent as an empty value rather than being left out.
            put("prediction_selected", contentLatLng.orEmpty())
        }
        return actionUrl to queryMap
    }

    /**
     * Always moves the camera to the user's location (zoom 1 if the value gives none), but fetches
     * shapes only when that location is inside containedPoints.
     */
    private fun moveToInitialLocation(value: ActionValue?, action: Action, model: NewLocationsViewModel) {
        binding.mapView.animateCameraToLocation(binding.mapView.userLocation, value?.zoomLevel ?: 1f)
        val userLocation = binding.mapView.userLocation
        if (!isOutOfArea(userLocation)) {
            val shapesData = buildAction(userLocation, action, null, null)
            model.fetchMapShapes(shapesData.first, shapesData.second)
        }
    }

    /**
     * Clears the points and any pending camera target and moves to the searched location. Out of
     * area, it dispatches and tracks the view model's out-of-area event and stops. Otherwise it
     * disables the search button and, if a pending action exists, fetches shapes for the location
     * and tracks the search.
     */
    private fun onNewAreaSearch(latLng: LatLng, zoom: Float? = null, contentLatLng: String? = null) {
        removePoints()
        pendingCameraTarget = null
        binding.mapView.animateCameraToLocation(latLng, defaultZoom)

        if (isOutOfArea(latLng)) {
            ActionDispatcher.dispatch(buildGenericAction(viewModel.searchPointsOOAEvent?.action))
            viewModel.searchPointsOOAEvent?.let { event ->
                event.tracking?.let {
                    viewModel.trackEvent(it, event.action?.value?.extraData)
                }
            }
            return
        }

        searchButton?.isEnabled = false
        pendingAction.action?.let {
            if (!isOutOfArea(latLng)) {
                val shapesData = buildAction(latLng, it, zoom, contentLatLng)
                viewModel.fetchMapShapes(shapesData.first, shapesData.second)
            }
            viewModel.trackEvent("on_click_search", it.value?.extraData)
        }
    }

    /**
     * Tests the location against containedPoints, which stays empty until shapes are loaded with
     * wasUserShapesSelected true.
     */
    private fun isOutOfArea(latLng: LatLng): Boolean {
        val outOfArea = !binding.mapView.isContainsLocation(latLng, containedPoints, true)
        return outOfArea
    }

    /**
     * Runs on every model state emission, binding these map callbacks again each time.
     */
    private fun bindModel() {
        binding.mapView.setOnNewAreaSearchListener(::onNewAreaSearch)
        binding.mapView.setOnNewQueryListener(::onNewQuery)
        binding.mapView.setOnSearchResultClickListener(::onSearchResultClick)
        binding.mapView.setOnMyLocationClickListener(::onMyLocationClick)
    }

    /**
     * Sends the typed text as the "input" param along with the action's own params.
     */
    private fun onNewQuery(action: Action, query: String) {
        val actionUrl = action.value?.url

        val queryMap = MapUtils.buildParams(action)
        queryMap["input"] = query
        viewModel.fetchExperimentalMapInput(actionUrl, queryMap)
    }

    private fun onMyLocationClick() {
        removePoints()
        pendingCameraTarget = null
        val currentLocation = binding.mapView.userLocation
        // This holds isOutOfArea's result, so it is true when the user's location lies outside the
        // area.
        val containedInMap = isOutOfArea(currentLocation)
        pendingAction.action?.let {
            viewModel.onMyLocationClick(
                binding.mapView,
                viewProvider,
                permissionProvider,
                buildAction(binding.mapView.userLocation, it, null, null),
                (getComponent(PermissionComponent::class.java)),
                containedInMap,
            ) {
                // Invoked by the view model as the callback for moving the camera to the current
                // location.
                binding.mapView.animateCameraToCurrentLocation()
            }
            viewModel.trackEvent("location_button", it.value?.extraData)
        }
    }

    /**
     * The chosen result's id is appended to the action URL as a final path segment, and the shared
     * cached state is cleared.
     */
    private fun onSearchResultClick(action: Action, searchResultMapPoint: SearchResultMapPoint) {
        val actionUrl = action.value?.url
        val queryMap = MapUtils.buildParams(action)

        viewModel.fetchExperimentalMapInputCoordinates("$actionUrl/${searchResultMapPoint.mapPointId}", queryMap)
        viewModel.trackEvent("find_polygons", action.value?.extraData)
        CurrentState.cachedValue = null
    }

    /**
     * Redraws the map from a new shape list; a null or empty list only dispatches the empty-search
     * event. When wasUserShapesSelected is false, the success event is dispatched and the camera
     * fits all new shapes; when a shape is marked selected, it is highlighted and the pin is moved
     * to its center.
     */
    fun onMapShapesLoaded(mapShapes: List<MapShape?>?, wasUserShapesSelected: Boolean) {
        if (!mapShapes.isNullOrEmpty()) {

            // Clear the drawn shapes and redraw the initial area, if it was already loaded.
            binding.mapView.removePolygonAndPolyline()

            // Keeps only initial-area shapes, which match the initial polygons redrawn next, so
            // indices stay aligned with the map's polygon list.
            this.mapShapes.removeAll { it?.initialArea != true }
            if (mapViewState.initialAreaLoaded) {
                val initialAreaPoints = ArrayList<LatLng>()
                for (initialPolygon in mapViewState.polygonOptions) {
                    binding.mapView.addPolygon(initialPolygon)
                    for (point in initialPolygon.points) {
                        initialAreaPoints.add(point)
                    }
                }
                // Bounds of the initial area are computed again from all of its redrawn vertices.
                mapViewState.initialAreaBounds = MapPolygonUtils.boundsOf(initialAreaPoints)
            }

            val linkedPositions = mutableListOf<LatLng>()
            val polygonOptions = ArrayList<PolygonOptions>()
            var selectedAreaBounds: List<LatLng> = listOf()
            // Each coordinate ring becomes its own polygon, and the shape is added to mapShapes
            // once per ring so the lists stay aligned.
            mapShapes.forEach { mapShape ->
                mapShape?.value?.coordinates?.forEach { polyCoordinates ->
                    val polygonOption = PolygonOptions()
                    MapPolygonUtils.applyPolygonStyles(polygonOption, mapShape.styles, this)

                    // Each point comes as [longitude, latitude].
                    polyCoordinates.forEach { point ->
                        val latLng = LatLng(point[1], point[0])
                        polygonOption.add(latLng)
                    }

                    var googlePolygon = binding.mapView.addPolygon(polygonOption)
                    polygonOptions.add(polygonOption)

                    // Points of the drawn polygon, used to compute the bounds of all shapes.
                    linkedPositions.addAll(googlePolygon.points)
                    if (wasUserShapesSelected) {
                        // Shapes loaded as the user's shapes are marked as initial area, which
                        // keeps them through later removeAll calls, and their vertices define the
                        // area.
                        mapShape.initialArea = wasUserShapesSelected
                        containedPoints.addAll(polygonOption.points)
                    }

                    if (mapShape.properties?.selected == true) {
                        // With several selected shapes, the last one's vertices are used.
                        selectedAreaBounds = polygonOption.points
                    }
                    this.mapShapes.add(mapShape)
                }
            }
            binding.mapView.notifyDataSetChanged()
            if (!wasUserShapesSelected) {
                ActionDispatcher.dispatch(buildGenericAction(viewModel.searchPointsSuccessEvent?.action))
                val customCameraPosition = MapPolygonUtils.boundsOf(linkedPositions)

                customCameraPosition?.let {
                    // Fits the camera to the bounds of all newly drawn polygons with a padding of
                    // 100.
                    binding.mapView.animateCameraToLocation(customCameraPosition, 100)
                }
            }

            if (selectedAreaBounds.isNotEmpty()) {
                removePoints()
                // The first vertex of the selected shape is on its edge, so onPointTapped finds
                // and highlights that polygon without tracking a tap or moving the pin.
                onPointTapped(selectedAreaBounds.first(), fromSearch = false)
                val bound = MapPolygonUtils.boundsOf(selectedAreaBounds)
                bound?.let {
                    val selectedAreaCenter = it.center
                    updateMapCenter(selectedAreaCenter)
                }
            }

            // Only the first successful load is stored as the initial area; later loads leave
            // mapViewState unchanged.
            if (mapViewState.initialAreaLoaded.not()) {
                mapViewState.polygonOptions = polygonOptions
                mapViewState.initialAreaLoaded = true
            }

            // A pending camera target applies only when no shape was preselected, since a
            // selection already moves the camera.
            if (pendingCameraTarget != null && selectedAreaBounds.isEmpty()) {
                binding.mapView.animateCameraToLocation(pendingCameraTarget, 19f)
            }
        } else {
            ActionDispatcher.dispatch(buildGenericAction(viewModel.searchPointsEmptyEvent?.action))
        }
    }

    /**
     * Wraps an action so it can run with this activity as context and show popups through the
     * locations delegate.
     */
    private fun buildGenericAction(action: Action?) = GenericAction.Builder(action)
        .setContext(ActivityContextHolder(this))
        .setPopup(LocationsViewDelegate(this))
        .build()

    companion object
}
