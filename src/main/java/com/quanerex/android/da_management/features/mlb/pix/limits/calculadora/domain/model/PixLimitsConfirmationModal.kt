/*
 * Describes one confirmation modal for a Pix limit change. modificationType is its only required
 * field; the optional actions come from mapped confirm and cancel buttons.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model

import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest

internal data class PixLimitsConfirmationModal(
    val icon: String? = null,
    val title: String? = null,
    val modificationType: LimitUpdateRequest.LimitRequest.ModificationType,
    val description: String? = null,
    val actions: List<ItemAction>? = null,
)
