/*
 * Supplies badge data for the amount widget as a BadgeModel, with the same defaults as the
 * additional-info badge: PILL type and null value.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.BadgeValue
import com.quanerex.android.wallet.home.sections.ui_component.badge.model.BadgeModel
import com.quanerex.android.wallet.home.sections.ui_component.badge.model.BadgeType

@Model
data class BadgeAmount(
    override val type: BadgeType? = BadgeType.PILL,
    override val value: BadgeValue? = null,
) : BadgeModel
