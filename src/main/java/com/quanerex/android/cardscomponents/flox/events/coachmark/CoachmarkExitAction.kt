/*
 * When invoked, sends the coachmark data's exit event to Flox if one is present.
 */
package com.quanerex.android.cardscomponents.flox.events.coachmark

import com.quanerex.android.flox.engine.Flox

internal class CoachmarkExitAction(
    private val performer: CoachmarkEventPerformer,
    private val data: CoachmarkData,
    private val flox: Flox
) : () -> Unit {

    override fun invoke() {
        // With no exit event, the call does nothing.
        data.exitEvent?.let { flox.performEvent(it) }
    }
}
