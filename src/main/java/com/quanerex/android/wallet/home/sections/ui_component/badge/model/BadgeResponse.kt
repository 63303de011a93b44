package com.quanerex.android.wallet.home.sections.ui_component.badge.model

import com.quanerex.android.wallet.home.api.common.model.BadgeValue

/**
 * Interface that models a badge response.
 */
internal interface BadgeResponse {
    /**
     * Badge type.
     */
    val type: BadgeType?
    /**
     * Badge properties.
     */
    val value: BadgeValue?
}
