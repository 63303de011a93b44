/*
 * Holds four nullable strings: an icon, an illustration and two detail entries, cost and
 * transaction.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class IconDomain(
    val icon: String?,
    val illustration: String?,
    val detailCost: String?,
    val detailTransaction: String?
)
