/*
 * Immutable holder of four strings: type and id are required, while from and identifier may be
 * null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.data.model

internal data class PixAccountRequestParams(
    val type: String,
    val id: String,
    val from: String?,
    val identifier: String?,
)
