package com.quanerex.android.multiwidget.widgets.amount.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeResponse
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeType
import com.quanerex.android.wallet.home.api.common.model.BadgeValue

/**
 * @param value The value of the badge.
 * @param type The type of the badge, [BadgeType.PILL] by default.
 */
@Model
data class BadgeAmount(
    override val type: BadgeType? = BadgeType.PILL,
    override val value: BadgeValue? = null
) : BadgeResponse
