/*
 * Holds a level booster body: an optional booster payload and optional extra edge insets, marked
 * as a serializable component model. Equality and hashing are written by hand instead of using the
 * data-class defaults.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.AdditionalEdgeInset
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker

@Model
data class LoyaltyLevelBoosterBodyResponse(
    val booster: LoyaltyLevelBoosterChallengesResponse?,
    val additionalEdgeInsets: AdditionalEdgeInset?,
) : ComponentModelMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal even with
        // matching fields.
        if (other == null || other::class.java != LoyaltyLevelBoosterBodyResponse::class.java) return false
        other as LoyaltyLevelBoosterBodyResponse
        // Only booster decides equality, so two bodies that differ only in additionalEdgeInsets
        // compare equal.
        if (booster != other.booster) return false
        return true
    }

    override fun hashCode(): Int {
        var result = booster?.hashCode() ?: 0
        result = 31 * result + (additionalEdgeInsets?.hashCode() ?: 0)
        return result
    }
}
