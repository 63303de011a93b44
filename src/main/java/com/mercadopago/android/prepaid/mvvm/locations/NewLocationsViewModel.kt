/*
 * Backs a locations map screen. It turns a server PrepaidModel into a LocationsScreenConfig,
 * configures the map view once, and sends map-input, prediction-coordinate and shape requests
 * whose callbacks post results into LiveData the screen observes. mapPrepaidModelToModel should
 * run before the map-input request so that providerKey and the search-points events are filled.
 * The my-location flow checks permission and the known user location, then either runs the
 * screen's tertiary event or centers the camera and fetches shapes. ViewModelFactory2 builds
 * instances through the single-argument constructor.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import android.location.Location
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.maps.views.MapView
import com.quanerex.android.permission.PermissionComponent
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidComponentMapper
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.dto.PermissionType
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.interfaces.ActionListener
import com.mercadopago.android.prepaid.common.interfaces.DataTag
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.common.interfaces.ScreenView
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class NewLocationsViewModel : StandardNavigationViewModel<LocationsScreenConfig> {

    /**
     * Receives map-shape responses. Every fetchMapShapes call builds a fresh
     * MapPointsResponseCallback, and each one writes into this same LiveData.
     */
    private val shapesModelState = MutableLiveData<Any>()
    private val isLoadingLiveData = MutableLiveData<Any>()
    private val newComponentsLiveData = MutableLiveData<Any>()
    /**
     * Public and mutable; getMapCardVisibility exposes it as read-only LiveData, but callers can
     * still write here directly.
     */
    val _mapCardVisibility = MutableLiveData<Any>()
    /**
     * Filled asynchronously by InputPredictionsCallback after fetchExperimentalMapInput.
     */
    private val predictionsList: MutableLiveData<Any> = MutableLiveData<Any>()
    /**
     * Filled asynchronously by CoordinatesResponseCallback after
     * fetchExperimentalMapInputCoordinates.
     */
    private val predictionsCoordinates: MutableLiveData<Any> = MutableLiveData<Any>()

    /**
     * Copied from the model in mapPrepaidModelToModel and sent with every map-input request, so it
     * stays null until a model has been mapped.
     */
    private var providerKey: String? = null

    /**
     * Cached during mapping so the screen can fire them after a search; each is null when the
     * layout has no event of that type.
     */
    var searchPointsEmptyEvent: Event? = null
    var searchPointsOOAEvent: Event? = null
    var searchPointsSuccessEvent: Event? = null


    /**
     * Used by ViewModelFactory2; passes new MutableLiveData instances to the parent's setters for
     * the permission request, the permission check and both camera moves.
     */
    constructor(
        viewTimeMeasurer: ElapsedTimer
    ) : super(viewTimeMeasurer) {
        setRequestUserPermission(MutableLiveData())
        setCheckUserPermission(MutableLiveData())
        setMoveToUserLocation(MutableLiveData())
        setMoveToInitialLocation(MutableLiveData())
    }

    /**
     * Takes an explicit coordinator, and unlike the constructor above it does not call those four
     * LiveData setters.
     */
    constructor(
        coordinator: PrepaidCoordinator,
        viewTimeMeasurer: ElapsedTimer
    ) : super(coordinator, viewTimeMeasurer)


    /**
     * The getter creates a new callback on every access, and all of them write into
     * predictionsCoordinates.
     */
    private val mapInputCoordinatesResponseCallback: CoordinatesResponseCallback
        get() = CoordinatesResponseCallback(predictionsCoordinates)

    private fun getMapInputResponseCallback(): InputPredictionsCallback {
        return InputPredictionsCallback(predictionsList)
    }

    /**
     * Returns at once because the call is enqueued; the predictions later arrive in
     * predictionsList.
     */
    fun fetchExperimentalMapInput(
        endpointType: String?,
        data: HashMap<String, String>
    ) {
        PrepaidCoordinator.getInstance().serviceManager.api
            .fetchMapInput(
                endpointType,
                providerKey,
                AuthenticationFacade.getSiteId() ?: "",
                data
            )
            .enqueue(getMapInputResponseCallback())
    }

    /**
     * Unlike fetchExperimentalMapInput, the request values here may be null, and no provider key
     * or site id is sent.
     */
    fun fetchExperimentalMapInputCoordinates(
        endpointType: String?,
        data: HashMap<String, String?>
    ) {
        PrepaidCoordinator.getInstance().serviceManager.api
            .fetchMapInputCoordinates(endpointType, data)
            .enqueue(mapInputCoordinatesResponseCallback)
    }

    /**
     * The response lands in shapesModelState; onMyLocationClick calls this with the endpoint and
     * properties from its buildData pair.
     */
    fun fetchMapShapes(
        endpointType: String?,
        properties: HashMap<String, String>?
    ) {
        coordinator.serviceManager.api
            .fetchMapShapes(endpointType, properties).enqueue(getNewMapResponseBaseCallback())
    }

    fun getAdapter(actionsInterface: ScreenActions): PrepaidComponentAdapter {
        return PrepaidComponentAdapter(this, actionsInterface = actionsInterface)
    }

    /**
     * Lets the parent build as usual, then overwrites whatever data tag it set with an empty
     * anonymous DataTag.
     */
    override fun getGenericActionBuilder(
        action: Action?,
        iPopup: ScreenView,
        value: Marker?,
        iPermission: ScreenModel2?,
        iSdkCall: ActionListener?
    ): GenericAction.Builder {
        return super.getGenericActionBuilder(action, iPopup, value, iPermission, iSdkCall).apply {
            dataTag = object : DataTag {}
        }
    }

    fun getMapCardVisibility(): LiveData<Any> = _mapCardVisibility

    override fun getNewComponentsLiveData(): MutableLiveData<Any> {
        return newComponentsLiveData
    }


    fun getNewMapResponseBaseCallback() = MapPointsResponseCallback(shapesModelState)

    fun getShapesModelState() = shapesModelState

    fun getPredictionsCoordinates(): MutableLiveData<Any> = predictionsCoordinates

    fun getPredictionsList(): MutableLiveData<Any> = predictionsList

    /**
     * Runs the builder chain only while the view is uninitialized, so a later call does nothing
     * and any new adapter passed then is ignored. The start position and visible region come from
     * the companion constants, and the region is not forced.
     */
    fun initMap(
        aMapView: MapView, supportFragmentManager: FragmentManager,
        mapPointAdapter: LocationsMapPointAdapter
    ) {
        if (!aMapView.isInitialized) {

            aMapView.setZoom(16f)
                .setUserLocation(INITIAL_LATITUDE, INITIAL_LONGITUDE)
                .setShapesPersistence(true)
                .setVisibleRegion(
                    NORTH_COORDINATE,
                    SOUTH_COORDINATE,
                    EAST_COORDINATE,
                    WEST_COORDINATE
                )
                .setForcedVisibleRegion(false)
                .setMapPointAdapter(mapPointAdapter)
                .init(supportFragmentManager)
        }
    }

    override fun isLoadingLiveData(): MutableLiveData<Any> {
        return isLoadingLiveData
    }

    /**
     * Permission counts as false when permissionComponent is null. Without a known user location
     * or permission, the screen's tertiary event runs: it is tracked first with the action's extra
     * data, then its action is dispatched with shouldTrack false so it is not tracked twice.
     * Otherwise the camera moves to the user. For example, with permission granted, a known
     * location and isLocationOutOfArea false, the camera moves and fetchMapShapes(buildData.first,
     * buildData.second) is called. When out of area, the popup replaces the fetch.
     */
    fun onMyLocationClick(
        mapView: MapView,
        iPopup: ScreenView,
        iPermission: ScreenModel2,
        buildData: Pair<String, HashMap<String, String>?>,
        permissionComponent: PermissionComponent?,
        isLocationOutOfArea: Boolean,
        showPopUpOutOfArea: () -> Unit
    ) {
        val permission =
            permissionComponent?.doGetPermission(PermissionType.LOCATION.type) ?: false
        if (mapView.userLocation == null || !permission) {
            model.value?.tertiaryEvent?.run {
                tracking?.let { trackEvent(it, action?.value?.extraData) }
                action?.also { action ->
                    val action1 = Action(action.type, action.value)
                    val genericAction = GenericAction(
                        action = action1,
                        iPopup = iPopup,
                        shouldTrack = false,
                        iPermission = iPermission
                    )
                    ActionDispatcher.dispatch(genericAction)
                }
            }
        } else {
            mapView.moveCameraToLocation(mapView.userLocation)
            if (isLocationOutOfArea) {
                showPopUpOutOfArea.invoke()
            } else {
                fetchMapShapes(buildData.first, buildData.second)
            }
        }
    }

    fun updateUserMarkerLocation(
        locationClient: FusedLocationProviderClient,
        mapView: MapView,
        onLocationLoaded: (() -> Unit)? = null
    ) {
        // Moves the user marker to the last known location once the map is ready
        locationClient.lastLocation?.addOnSuccessListener { location: Location? ->
            if (mapView.isMapReady && location != null) {
                // Reached only when the map is ready and a location exists; otherwise the listener
                // does nothing and onLocationLoaded is never invoked.
                mapView.setUserLocation(location.latitude, location.longitude)
                mapView.showUserLocation()
                mapView.updateUserMarkerLocation()
                onLocationLoaded?.invoke()
            }
        }
    }

    /**
     * Returns a default LocationsScreenConfig when the model, its screen or its layout is null.
     * Otherwise it picks the first component of type input_map from the layout, then the first
     * location_button inside that input, and reads events by type from the layout's event list.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): LocationsScreenConfig {
        return prepaidModel?.screen?.run {
            // Returning null from run falls through to the default config at the end.
            val layout = layout ?: return@run null
            val mapInput = layout?.value?.components?.firstOrNull {
                it.type == "input_map"
            }
            val locationButton = mapInput?.value?.components?.firstOrNull {
                it.type == "location_button"
            }
            // Side effects: these fields are updated before the config is built and keep their
            // values for later requests and searches.
            providerKey = prepaidModel.providerKey
            searchPointsSuccessEvent = EventUtils.findEventByType(
                "on_search_points_success",
                layout?.events
            )
            searchPointsOOAEvent = EventUtils.findEventByType(
                "on_search_points_out_of_area",
                layout?.events
            )
            searchPointsEmptyEvent = EventUtils.findEventByType(
                "on_search_points_empty",
                layout?.events
            )
            // Arguments are positional, so their order must match the LocationsScreenConfig
            // constructor. The last one is the click event of the location button, which is null
            // when that button is missing.
            LocationsScreenConfig(
                layout?.value?.components,
                mapInput,
                layout?.value?.components?.firstOrNull {
                    it.type == "map_card"
                },
                layout?.properties,
                PrepaidComponentMapper.toNavBar(navBar),
                null,
                popups,
                EventUtils.filterEventsByType("data_emission", layout?.events),
                layout?.events,
                EventUtils.findEventByType("on_generic_error", layout?.events),
                EventUtils.findEventByType("on_click_search", layout?.events),
                searchPointsSuccessEvent,
                searchPointsOOAEvent,
                searchPointsEmptyEvent,
                EventUtils.findEventByType(
                    "click",
                    locationButton?.events
                )
            )
        } ?: LocationsScreenConfig()
    }

    /**
     * create ignores modelClass and always returns a NewLocationsViewModel built with the captured
     * timer.
     */
    class ViewModelFactory2(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        override fun getViewModelClass(): Class<out ViewModel> {
            return NewLocationsViewModel::class.java
        }

        override fun create(modelClass: Class<ViewModel>): ViewModel {
            return NewLocationsViewModel(viewTimeMeasurer)
        }
    }

    companion object {
        /**
         * Read only by initMap as the starting user position and the four bounds of the visible
         * region.
         */
        private const val INITIAL_LATITUDE = -34.6037609152
        private const val INITIAL_LONGITUDE = -58.38116194477
        private val NORTH_COORDINATE = LatLng(-34.590372195901004, -58.389415896122635)
        private val SOUTH_COORDINATE = LatLng(-34.62501289434503, -58.38969530370838)
        private val EAST_COORDINATE = LatLng(-34.60293781026625, -58.35924783258715)
        private val WEST_COORDINATE = LatLng(-34.60594824803862, -58.41361019459139)

        const val MAP_ZOOM = 16f
        const val MAP_ZOOM_POLYGON = 19f
        const val STROKE_WIDTH = 5f
        const val PADDING = 100
        const val DEFAULT_USER_ZOOM_LEVEL = 1f
        const val TOLERANCE: Double = 3.0
    }
}
