/*
 * Runs the coachmark data's exit event through Flox when invoked, and does nothing if no exit
 * event is set.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.coachmark

import com.quanerex.android.flox.engine.Flox

class CoachmarkExitEventAction(
    private val performer: CoachmarkEventPerformer,
    private val data: CoachmarkData,
    private val flox: Flox
) : () -> Unit {

    override fun invoke() {
        data.exitEvent?.let {
            flox.performEvent(it)
        }
    }
}
