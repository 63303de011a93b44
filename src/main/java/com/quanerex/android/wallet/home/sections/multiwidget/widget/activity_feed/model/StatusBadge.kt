/*
 * Implements BadgeModel with a badge type that defaults to PILL and an optional BadgeValue. equals
 * and hashCode compare both fields, so two badges built with default arguments are equal, while
 * one built with an explicit null type is not equal to them.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.BadgeValue
import com.quanerex.android.wallet.home.sections.ui_component.badge.model.BadgeModel
import com.quanerex.android.wallet.home.sections.ui_component.badge.model.BadgeType

@Model
class StatusBadge(
    override val type: BadgeType? = BadgeType.PILL,
    override val value: BadgeValue? = null
): BadgeModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusBadge) return false

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type or value adds 0 to the hash, so a badge with both fields null hashes to 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StatusBadge(type=$type, value=$value)"
    }
}
