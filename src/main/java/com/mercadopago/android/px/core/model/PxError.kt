/*
 * Bundles message, error and status with optional PxDisplayError details, which default to null.
 */
package com.mercadopago.android.px.core.model

import java.io.Serializable

data class PxError(
    val message: String?,
    val error: String?,
    val status: Int?,
    val displayError: PxDisplayError? = null
) : Serializable
