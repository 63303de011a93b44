package com.quanerex.android.cash_rails.business_component.panreveal.domain.exception

/**
 * Business-level error returned by the reveal endpoint.
 * Carries an optional redirect.
 */
internal class RevealBusinessException(
    val redirect: String?,
    cause: Throwable? = null
) : RevealException("Reveal endpoint returned business error", cause)
