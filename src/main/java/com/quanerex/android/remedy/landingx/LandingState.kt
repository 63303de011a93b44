/*
 * Models what the landing screen shows: nothing yet, a single Landing, or a list of blank modals
 * with their actions and a flag for hiding the close action.
 */
package com.quanerex.android.remedy.landingx

import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.BlankModal
import com.quanerex.android.remedy.dtos.responses.Landing

sealed class LandingState {
    object EmptyLanding : LandingState()

    data class SimpleLanding(
        val landing: Landing
    ) : LandingState()

    data class BlankModalLanding(
        val items: List<BlankModal>,
        val actions: List<Action>,
        val hideCloseAction: Boolean
    ) : LandingState()
}
