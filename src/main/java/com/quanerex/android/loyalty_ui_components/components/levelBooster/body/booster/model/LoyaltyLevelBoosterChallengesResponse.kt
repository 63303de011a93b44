/*
 * Carries the booster section's data, all nullable: a description label, status and scarcity
 * pills, a list of challenges, an action, an action button, tracking and an accessibility text.
 * Equality is customised to ignore tracking and to match challenges regardless of their order.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.PillModel
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.action.ActionResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.challenge.ChallengeResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel

@Model
data class LoyaltyLevelBoosterChallengesResponse(
    val description: LabelModel?,
    val statusPill: PillModel?,
    val scarcity: PillModel?,
    val challenges: List<ChallengeResponse>?,
    val action: ActionResponse?,
    val actionButton: ActionResponse?,
    val tracking: Tracking?,
    val accessibilityDescription: String?,
) {
    /**
     * Compares every field except tracking, so two responses that differ only in tracking data are
     * equal; challenges are compared as collections, not position by position.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != LoyaltyLevelBoosterChallengesResponse::class.java) return false
        other as LoyaltyLevelBoosterChallengesResponse
        if (description != other.description) return false
        if (scarcity != other.scarcity) return false
        if (action != other.action) return false
        if (actionButton != other.actionButton) return false
        if (statusPill != other.statusPill) return false
        // The size check comes first so that the containsAll below can treat reordered lists as
        // equal, for example [a, b] and [b, a]. It also returns early when only one side has
        // challenges, so the non-null assertion below is reached only when both lists exist or
        // both are null.
        if (challenges?.size != other.challenges?.size) return false
        if (accessibilityDescription != other.accessibilityDescription) return false
        if (challenges?.containsAll(other.challenges!!) != true) return false
        return true
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (statusPill?.hashCode() ?: 0)
        result = 31 * result + (scarcity?.hashCode() ?: 0)
        result = 31 * result + (challenges?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (actionButton?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
        return result
    }
}
