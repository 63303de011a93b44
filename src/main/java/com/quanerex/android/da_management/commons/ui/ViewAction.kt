/*
 * Describes a view action as an optional deeplink, tracking DTO, action type and untyped payload,
 * each null by default.
 */
package com.quanerex.android.da_management.commons.ui

import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

data class ViewAction(
    val deeplink: String? = null,
    val trackDto: TrackDto? = null,
    val actionType: ActionDto.Type? = null,
    val data: Any? = null
)
