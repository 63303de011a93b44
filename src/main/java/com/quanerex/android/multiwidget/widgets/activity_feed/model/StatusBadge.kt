/*
 * Carries a badge type and value for an activity feed entry through the BadgeResponse interface.
 */
package com.quanerex.android.multiwidget.widgets.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeResponse
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeType
import com.quanerex.android.wallet.home.api.common.model.BadgeValue

/**
 * type falls back to BadgeType.PILL only when omitted; an explicit null is still accepted.
 */
@Model
data class StatusBadge(
    override val type: BadgeType? = BadgeType.PILL,
    override val value: BadgeValue? = null
) : BadgeResponse
