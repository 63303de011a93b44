/*
 * Contract for badge models that exposes an optional badge type and an optional badge value.
 */
package com.quanerex.android.multiwidget.widgets.common.badge.model

import com.quanerex.android.wallet.home.api.common.model.BadgeValue

interface BadgeResponse {
    val type: BadgeType?
    val value: BadgeValue?
}
