/*
 * Supplies autocomplete session tokens; each invocation creates a new token instead of reusing an
 * earlier one.
 */
package com.mercadopago.android.cashin.commons.components.placesAutocomplete.model

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

internal object SessionTokenProvider : () -> AutocompleteSessionToken {
    override fun invoke(): AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
}
