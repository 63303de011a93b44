/*
 * Builds a new Places RectangularBounds on each call, taking its south-west and north-east corners
 * from AppContextProvider, in the order that RectangularBounds.newInstance expects.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.model

import com.google.android.libraries.places.api.model.RectangularBounds

private object RectangularBoundsFactory : () -> RectangularBounds {
    override fun invoke(): RectangularBounds = RectangularBounds.newInstance(
        AppContextProvider.southWest(),
        AppContextProvider.northEast()
    )
}
