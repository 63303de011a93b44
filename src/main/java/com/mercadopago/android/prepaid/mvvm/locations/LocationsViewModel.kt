/*
 * Builds the MapParams for a map screen from a PrepaidModel and fetches interest points near the
 * user. mapPrepaidModelToModel reads the provider key, help flag, navigation input params and
 * interaction node type into a fresh MapParams. fetchMapPoints picks an endpoint from
 * endpointType, adds any filters and queues the request through the coordinator's service manager.
 * Results come back asynchronously: a MapPointsCallback writes them into
 * prepaidMapPointsModelState, which the view observes.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.NavigationNode
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.CachedHolder
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class LocationsViewModel : BaseViewModel<MapParams> {

    /**
     * Only the MapPointsCallback made by getMapResponseCallback writes here, so values arrive some
     * time after fetchMapPoints returns.
     */
    val prepaidMapPointsModelState = MutableLiveData<PrepaidMapPointsModel>()

    /**
     * LocationsViewModelFactory uses this constructor, passing only the timer.
     */
    constructor(
        viewTimeMeasurer: ElapsedTimer
    ) : super(
        viewTimeMeasurer = viewTimeMeasurer
    )

    constructor(
        coordinator: PrepaidCoordinator,
        viewTimeMeasurer: ElapsedTimer
    ) : super(
        coordinator = coordinator,
        viewTimeMeasurer = viewTimeMeasurer
    )

    /**
     * Params from every input collector are merged into one map, so a later collector overwrites
     * an earlier one's key. A point is returned only when both values parse as Double: latitude
     * "-34.6" with longitude "abc" gives null, and so does a null node.
     */
    private fun getCustomLocation(navigationNode: NavigationNode?): LatLng? {
        val inputParams = mutableMapOf<String, String>()
        navigationNode?.inputCollector?.map { it.params }?.forEach {
            it?.let { inputParams.putAll(it) }
        }
        val latitude = inputParams[LATITUDE_KEY]?.toDoubleOrNull()
        val longitude = inputParams[LONGITUDE_KEY]?.toDoubleOrNull()
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else {
            null
        }
    }

    /**
     * Only the four map types pass: "map_paygo" is true, while "list" or "map_list" are false.
     */
    private fun isInteractionNodeTypeValid(type: String, anUtils: CachedHolder): Boolean {
        return type == "map" ||
            type == "map_without_go" ||
            type == "map_paygo" ||
            type == "map_paygo_without_go"
    }

    /**
     * Only an endpointType of exactly "map" selects the prepaid endpoint. Any other value,
     * including null, selects the paygo one. The coordinates are sent as decimal strings.
     */
    fun fetchMapPoints(
        endpointType: String?,
        provider: String?,
        userLocation: LatLng,
        userRange: Int?,
        urlFilters: String?
    ) {
        val callback = getMapResponseCallback()
        val serviceName = if ("map" == endpointType) {
            "https://api.payments.example/single-player/wrapper/prepaid/interest-points"
        } else {
            "https://api.payments.example/single-player/wrapper/paygo/interest-points"
        }
        // The filters are appended to the endpoint as its query string
        val factory = urlFilters?.N("&", "?")?.let {
            serviceName + it
        } ?: serviceName

        coordinator.serviceManager.api
            .getMapPoints(
                factory,
                provider,
                userLocation.latitude.toString(),
                userLocation.longitude.toString(),
                userRange,
                null)
            .enqueue(callback)
    }

    /**
     * Each call creates a new callback, but every callback is bound to the same LiveData.
     */
    fun getMapResponseCallback(): MapPointsCallback =
        MapPointsCallback(prepaidMapPointsModelState)

    /**
     * A null model yields a default MapParams. center stays null unless both coordinates are
     * present and valid. placeName comes from the first collector whose map_filter_params value is
     * non-empty.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): MapParams {
        val mapParams = MapParams()
        prepaidModel?.run {
            mapParams.address = providerKey
            mapParams.isCurrentLocation = isHelpAvailable
            mapParams.center = getCustomLocation(navigationNode)
            navigationNode?.inputCollector?.firstOrNull {
                val mapFilterParams = it?.params?.get(KEY_MAP_FILTER_PARAMS)
                mapFilterParams.isNullOrEmpty().not()
            }?.run {
                mapParams.placeName = params?.get(KEY_MAP_FILTER_PARAMS)
            }

            interactionNode?.let { interactionNode ->
                interactionNode.type?.let {
                    // When the type is null, showMarker keeps its default value.
                    mapParams.showMarker = !it.k(WITHOUT_GO_SUFFIX)
                }

                val isCardButton = isInteractionNodeTypeValid(interactionNode.type, CachedHolder) &&
                    buttonsNode.isNullOrEmpty().not() && buttonsNode?.get(CARD_BUTTON_INDEX) != null

                // source keeps the raw interaction type string.
                mapParams.source = interactionNode.type
            }
        }

        return mapParams
    }

    companion object {

        private const val WITHOUT_GO_SUFFIX = "_without_go"

        private const val CARD_BUTTON_INDEX = 0

        private const val KEY_MAP_FILTER_PARAMS = "map_filter_params"

        private const val LATITUDE_KEY = "latitude"
        private const val LONGITUDE_KEY = "longitude"
    }

    class LocationsViewModelFactory(
        private val viewTimeMeasurer: ElapsedTimer
    ) : ViewModelClassFactory {

        override fun getViewModelClass(): Class<*> {
            return LocationsViewModel::class.java
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked and modelClass is never read, so the result is always a
            // LocationsViewModel built with only the timer.
            return LocationsViewModel(viewTimeMeasurer) as T
        }
    }
}
