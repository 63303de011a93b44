/*
 * Accepts any coach mark event and does nothing with it; as an object, one shared instance serves
 * every caller.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.pricing_ui.presentation.architecture.events.coachmark.CoachMarkEventData

/**
 * No-op handler for coachmark events.
 */
internal object NoOpCoachMarkHandler : (CoachMarkEventData) -> Unit {
    override fun invoke(it: CoachMarkEventData) = Unit
}
