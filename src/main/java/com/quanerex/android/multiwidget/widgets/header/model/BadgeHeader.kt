/*
 * Carries a header badge as a BadgeResponse, so it can go wherever that interface is expected.
 */
package com.quanerex.android.multiwidget.widgets.header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeResponse
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeType
import com.quanerex.android.wallet.home.api.common.model.BadgeValue

/**
 * Omitting type gives BadgeType.ICON, but passing null explicitly keeps null.
 */
@Model
data class BadgeHeader(
    override val type: BadgeType? = BadgeType.ICON,
    override val value: BadgeValue? = null
) : BadgeResponse
