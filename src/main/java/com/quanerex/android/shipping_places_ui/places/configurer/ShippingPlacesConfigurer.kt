/*
 * Builds a ShippingPlacesDependencyContainer from the context and the service scope, which is PROD
 * unless another is passed, and assigns it to bc.b. Each configure call replaces whatever was
 * assigned there before.
 */
package com.quanerex.android.shipping_places_ui.places.configurer

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_barcode.bc
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.shipping_places_ui.places.data.service.config.ServiceScope
import com.quanerex.android.shipping_places_ui.places.di.container.ShippingPlacesDependencyContainer

class ShippingPlacesConfigurer(
    private val serviceScope: ServiceScope = ServiceScope.PROD
) : Configurable {

    override fun configure(context: Context) {
        bc.b = ShippingPlacesDependencyContainer(
            context,
            serviceScope
        )
    }
}
