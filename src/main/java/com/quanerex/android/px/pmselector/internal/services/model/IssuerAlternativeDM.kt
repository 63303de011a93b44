/*
 * Holds a country and a name, attached to an issuer as its alternative.
 */
package com.quanerex.android.px.pmselector.internal.services.model

internal data class IssuerAlternativeDM(
    val country: String,
    val name: String
)
