/*
 * Holds a factory and builds the geolocations manager from it on first use.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.handlers

import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.GeoLocationsManagerFactory

internal class GeoLocationsHandlerImpl(
    private val factory: GeoLocationsManagerFactory = GeoLocationsManagerFactory()
) {
    /**
     * Built once, on the first .value access.
     */
    val manager = lazy { factory.create() }
}
