/*
 * Holds the optional operation id, limit id and reauth failure message copied from the response
 * configs.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model

internal data class ConfigsUiModel(
    val operationId: String? = null,
    val limitId: String? = null,
    val reauthFailureMessage: String? = null,
)
