/*
 * Carries the serializable data for a control state: text, badge, alignment, icon link, background
 * color and whether text comes first.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.models.ControlStateHorizontalAlignment
import com.quanerex.android.credits.ui_components.components.models.TextModel
import java.io.Serializable

/**
 * Only text is non-null; badge has no default, so callers still pass it, even as null.
 */
@Model
data class ControlStateDTO(
    val text: TextModel,
    val badge: AndesBadgeModel?,
    val alignment: ControlStateHorizontalAlignment? = null,
    val startWithText: Boolean? = null,
    val iconLink: LinkEventDTO? = null,
    val backgroundColor: String? = null,
) : Serializable
