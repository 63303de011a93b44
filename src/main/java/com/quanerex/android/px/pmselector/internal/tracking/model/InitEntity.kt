/*
 * Describes how the selector was set up for an init tracking event: excluded payment types and
 * cards, whether selection is optional, the flow type and the restyle flag. Defaults give empty
 * lists, the "standard" flow type and restyle off, and equals, hashCode and toString cover all
 * five fields.
 */
package com.quanerex.android.px.pmselector.internal.tracking.model

import com.quanerex.android.px.pmselector.core.configuration.ExcludedCard

/**
 * Information Entity used for track event
 *
 * @property excludedPaymentTypeIds List<String>?
 * @property hasOptionalSelection Boolean
 * @property flowType String
 * @property excludedCard List<ExcludedCard>?
 * @property isRestyleEnabled Boolean
 */
internal class InitEntity(
    val excludedPaymentTypeIds: List<String>? = emptyList(),
    val hasOptionalSelection: Boolean,
    val flowType: String = "standard",
    val excludedCard: List<ExcludedCard>? = emptyList(),
    val isRestyleEnabled: Boolean = false
) {
    override fun toString(): String =
        "InitEntityTM(excludedPaymentTypeIds=$excludedPaymentTypeIds, " +
            "hasOptionalSelection=$hasOptionalSelection, " +
            "flowType=$flowType, " +
            "excludedCard=$excludedCard, " +
            "isRestyleEnabled=$isRestyleEnabled" +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InitEntity) {
            return false
        }

        // Both lists are nullable, so a null list and an empty list compare unequal, and list
        // equality is element by element and in order.
        if (excludedPaymentTypeIds != other.excludedPaymentTypeIds) {
            return false
        }
        if (hasOptionalSelection != other.hasOptionalSelection) {
            return false
        }
        if (flowType != other.flowType) {
            return false
        }
        if (excludedCard != other.excludedCard) {
            return false
        }
        if (isRestyleEnabled != other.isRestyleEnabled) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null list contributes 0, while an empty list contributes 1 under the List hash
        // contract; for example, null excluded types with hasOptionalSelection true give 31*0 +
        // 1231 = 1231 before the next field is folded in.
        var result = excludedPaymentTypeIds?.hashCode() ?: 0
        result = 31 * result + hasOptionalSelection.hashCode()
        result = 31 * result + flowType.hashCode()
        result = 31 * result + (excludedCard?.hashCode() ?: 0)
        result = 31 * result + isRestyleEnabled.hashCode()
        return result
    }
}
