/*
 * Describes a tooltip to show for a brick as a serializable model, and every field has a default
 * value.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.addresses.core.framework.flox.bricks.data.Spacing
import com.quanerex.android.addresses.core.presentation.widgets.AddressesTooltipView.Gravity
import com.quanerex.android.addresses.core.presentation.widgets.AddressesTooltipView.Position
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Visible only within the module. By default the tooltip can be dismissed, sits above the brick
 * with middle gravity for its position, caret and text, and has no spacing.
 */
@Model
internal data class ShowTooltipEventData(
    val id: String = "",
    val brickId: String = "",
    val title: String = "",
    val text: String = "",
    val isDismissible: Boolean = true,
    val position: Position = Position.ABOVE,
    val positionGravity: Gravity = Gravity.MIDDLE,
    val caretGravity: Gravity = Gravity.MIDDLE,
    val textGravity: Gravity = Gravity.MIDDLE,
    val spacing: Spacing? = null
): Serializable
