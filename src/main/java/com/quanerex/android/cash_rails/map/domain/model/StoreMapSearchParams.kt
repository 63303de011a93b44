package com.quanerex.android.cash_rails.map.domain.model

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.MapStaticConfigAttrs
import java.util.ArrayList

/**
 * This class represents the params needed to search stores on the map.
 *
 * @property filters list of selected filters.
 * @property staticConfig static config attributes.
 * @property currentUserLocation current location of user.
 * @property searchUserLocation location of user used to search.
 * @property searchRadius radius of the search area.
 * @property isNearArea whether the search is in the near area.
 */
internal data class StoreMapSearchParams(
    var filters: ArrayList<String>,
    var staticConfig: MapStaticConfigAttrs?,
    val currentUserLocation: LatLng,
    val searchUserLocation: LatLng?,
    val searchRadius: Double,
    var isNearArea: Boolean = false,
) {

    /**
     * The clone shares the same filters ArrayList and staticConfig instance as the source, so
     * adding or removing a filter on either one shows up in both. Only searchRadius changes, and
     * isNearArea is carried over rather than reset to its false default. This matches
     * copy(searchRadius = newSearchRadius) and is exposed statically for Java callers.
     */
    companion object {

        /**
         * This method clones the  [StoreMapSearchParams] passed as parameter and set a new
         * [StoreMapSearchParams.searchRadius] according to the parameter.
         *
         * @param params [StoreMapSearchParams] to be cloned
         * @param newSearchRadius value of new search radius to be updated
         * @return [StoreMapSearchParams] updated with the new search radius
         */
        @JvmStatic
        fun withSearchRadius(
            params: StoreMapSearchParams,
            newSearchRadius: Double
        ): StoreMapSearchParams =
            StoreMapSearchParams(
                params.filters,
                params.staticConfig,
                params.currentUserLocation,
                params.searchUserLocation,
                newSearchRadius,
                params.isNearArea
            )
    }
}
