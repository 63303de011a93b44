/*
 * Describes the badge attached to a chip message, as a type together with a value.
 */
package com.quanerex.android.multiwidget.widgets.chip_message.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeResponse
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeType
import com.quanerex.android.wallet.home.api.common.model.BadgeValue

/**
 * The type defaults to ICON when it is omitted. The value has no default, so it must always be
 * passed, even if only as null.
 */
@Model
data class ChipBadgeResponse(
    override val type: BadgeType? = BadgeType.ICON,
    override val value: BadgeValue?
) : BadgeResponse
