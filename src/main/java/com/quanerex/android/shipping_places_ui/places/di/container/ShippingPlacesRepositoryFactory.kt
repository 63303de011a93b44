/*
 * Each invoke returns a new ShippingPlacesRepository wrapping container.dataSource.value, which is
 * read at call time rather than when the factory is constructed.
 */
package com.quanerex.android.shipping_places_ui.places.di.container

import com.quanerex.android.shipping_places_ui.places.data.repository.ShippingPlacesRepository

/**
 * Factory for instantiate ShippingPlacesRepository lazily.
 */
class ShippingPlacesRepositoryFactory(
    private val container: ShippingPlacesDependencyContainer
) : () -> ShippingPlacesRepository {
    override fun invoke(): ShippingPlacesRepository {
        return ShippingPlacesRepository(container.dataSource.value)
    }
}
