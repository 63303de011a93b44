/*
 * Badge data for the chip message widget, implementing BadgeModel. type defaults to ICON when the
 * constructor is called without it, while value has no default and may be null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.chip_message.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.BadgeValue
import com.quanerex.android.wallet.home.sections.ui_component.badge.model.BadgeModel
import com.quanerex.android.wallet.home.sections.ui_component.badge.model.BadgeType

@Model
data class ChipBadgeResponse(
    override val type: BadgeType? = BadgeType.ICON,
    override val value: BadgeValue?
) : BadgeModel
