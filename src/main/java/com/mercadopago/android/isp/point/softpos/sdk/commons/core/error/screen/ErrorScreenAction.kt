/*
 * Maps screen buttons to error types; primary is required, secondary and skip default to null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.screen

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DomainErrorType

data class ErrorScreenAction(
    val primaryButton: DomainErrorType,
    val secondaryButton: DomainErrorType? = null,
    val skipButton: DomainErrorType? = null
)
