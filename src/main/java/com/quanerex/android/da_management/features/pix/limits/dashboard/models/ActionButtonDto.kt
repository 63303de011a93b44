/*
 * Describes a button: its title, hierarchy style, action type and tracking.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Unlike the other fields, enable is mutable and defaults to true.
 */
@Keep
data class ActionButtonDto(
    val title: String,
    val hierarchyButton: AndesButtonHierarchy,
    val actionType: ActionType,
    val track: TrackDto,
    var enable: Boolean = true,
)
