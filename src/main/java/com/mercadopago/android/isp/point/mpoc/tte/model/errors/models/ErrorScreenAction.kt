/*
 * Actions for up to three buttons; only the primary is required, while secondary and skip default
 * to null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models

internal data class ErrorScreenAction(
    val primaryButton: ErrorAction,
    val secondaryButton: ErrorAction? = null,
    val skipButton: ErrorAction? = null,
)
