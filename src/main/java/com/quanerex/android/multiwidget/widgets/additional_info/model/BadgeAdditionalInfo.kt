/*
 * Holds the additional-info badge. An omitted type defaults to PILL and value to null, but an
 * explicit null type stays null.
 */
package com.quanerex.android.multiwidget.widgets.additional_info.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeResponse
import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeType
import com.quanerex.android.wallet.home.api.common.model.BadgeValue

@Model
data class BadgeAdditionalInfo(
    override val type: BadgeType? = BadgeType.PILL,
    override val value: BadgeValue? = null
) : BadgeResponse {
    override fun toString(): String {
        return "BadgeAdditionalInfo(type=$type, value=$value)"
    }
}
