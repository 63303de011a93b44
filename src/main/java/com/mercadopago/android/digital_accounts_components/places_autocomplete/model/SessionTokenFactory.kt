/*
 * Each call returns a fresh Places autocomplete session token, because nothing is cached between
 * invocations.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.model

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

private object SessionTokenFactory : () -> AutocompleteSessionToken {
    override fun invoke(): AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
}
