/*
 * Bundles optional feedback for an action: a value to show, snackbar DTOs and a tooltip, all null
 * by default.
 */
package com.quanerex.android.da_management.commons.ui

import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto
import com.quanerex.android.da_management.features.mla.cvu.model.TooltipDto

data class ActionData(
    val valueToShow: String? = null,
    val snackBars: List<SnackbarDto>? = null,
    val tooltip: TooltipDto? = null
)
