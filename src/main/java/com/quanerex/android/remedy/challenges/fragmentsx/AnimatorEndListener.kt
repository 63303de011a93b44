/*
 * Clears a shared Compose boolean state when invoked with an action labelled "Cancelar"; both kind
 * branches do the same, and other labels change nothing.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.compose.runtime.MutableState
import com.quanerex.android.remedy.dtos.Action

class AnimatorEndListener(
    val kind: Int,
    val state: MutableState<Boolean>
) : Function1<Action, Unit> {

    override operator fun invoke(action: Action) {
        when (kind) {
            0 -> if (action.label == "Cancelar") state.value = false
            else -> if (action.label == "Cancelar") state.value = false
        }
    }
}
