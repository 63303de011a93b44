/*
 * Stateless singleton handler that ignores every coach mark event, for places that need a
 * (CoachMarkData) -> Unit with no reaction.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.pricing_ui.presentation.architecture.events.coachmark.CoachMarkData

internal object CoachMarkNoOpAction : (CoachMarkData) -> Unit {
    override fun invoke(it: CoachMarkData) = Unit
}
