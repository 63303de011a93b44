package com.mercadopago.android.digital_accounts_components.places_autocomplete.view;

import com.mercadopago.android.digital_accounts_components.places_autocomplete.model.PlaceAutocomplete;

/**
 * PlaceAutocompleteAdapter reports the tapped row here. The default does nothing, so a listener
 * that declares no methods (as the fragment's does) ignores selections.
 */
public interface PlacesAutocompleteCallback {

    default void onPlaceAutocompleteSelected(PlaceAutocomplete place) {
    }
}
