/*
 * Declares no methods, so implementers gain only this type.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.view;

public interface PlacesAutocompleteCallback {

}
