/*
 * Prepends a platform scheme chosen by client id, using the Platform.MERCADO_LIBRE scheme for any
 * id other than Platform.MERCADO_PAGO's appId.
 */
package com.quanerex.android.authentication.logout.domain.extension

import com.quanerex.android.authentication.shared.domain.model.Platform

private const val DEFAULT_VALUE = 0

/**
 * Prepends the scheme of the platform matching the given client id.
 */
internal fun String.addSchemeByClientId(clientId: String): String {
    return if (clientId.isMercadoPagoAppId()) {
        Platform.MERCADO_PAGO.scheme + this
    } else {
        Platform.MERCADO_LIBRE.scheme + this
    }
}

internal fun String.isMercadoPagoAppId() = this == Platform.MERCADO_PAGO.appId

/**
 * Null, non-numeric input and values outside the Int range all give 0.
 */
internal fun String?.toIntOrZero() = this?.toIntOrNull() ?: DEFAULT_VALUE
