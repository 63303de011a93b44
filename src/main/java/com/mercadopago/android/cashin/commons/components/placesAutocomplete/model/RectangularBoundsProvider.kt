/*
 * Builds the autocomplete search rectangle from PlacesAutocompleteTracker's southwest and
 * northeast corners, creating fresh bounds on every invocation.
 */
package com.mercadopago.android.cashin.commons.components.placesAutocomplete.model

import com.google.android.libraries.places.api.model.RectangularBounds

internal object RectangularBoundsProvider : () -> RectangularBounds {
    override fun invoke(): RectangularBounds = RectangularBounds.newInstance(
        PlacesAutocompleteTracker.southwestBound(),
        PlacesAutocompleteTracker.northeastBound()
    )
}
