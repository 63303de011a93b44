/*
 * Status bar color, light style and visibility for the selling activity.
 */
package com.mercadopago.selling.activity.ui.state.domain.model

data class SellingActivityUiModel(
    val statusBarColor: Int,
    val isLightStatusBar: Boolean,
    val hideStatusBar: Boolean = false,
)
