/*
 * Identifies an issuer by id and name, with a default flag and an optional alternative.
 */
package com.quanerex.android.px.pmselector.internal.services.model

internal data class IssuerDM(
    val id: Long,
    val name: String,
    val default: Boolean = false,
    val alternative: IssuerAlternativeDM? = null
)
