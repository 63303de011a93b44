/*
 * Each invoke builds a new ShippingPlacesDataSourceImpl around the container's service. The
 * service is read through service.value only at invoke time, so constructing the factory itself
 * touches no service.
 */
package com.quanerex.android.shipping_places_ui.places.di.container

import com.quanerex.android.shipping_places_ui.places.data.datasource.ShippingPlacesDataSource
import com.quanerex.android.shipping_places_ui.places.data.datasource.ShippingPlacesDataSourceImpl

/**
 * Factory for instantiate ShippingPlacesDataSource lazily.
 */
class ShippingPlacesDataSourceFactory(
    private val container: ShippingPlacesDependencyContainer
) : () -> ShippingPlacesDataSource {
    override fun invoke(): ShippingPlacesDataSource {
        return ShippingPlacesDataSourceImpl(container.service.value)
    }
}
