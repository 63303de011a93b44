/*
 * Adapts two-argument callbacks whose arguments and owner are cast to concrete types inside each
 * branch, so a mismatched owner, kind or argument fails with a cast exception.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import com.quanerex.android.instore.dtos.ActionHandler
import com.quanerex.android.instore.framework.model.tips.ISTipOption
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionEndGameViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionViewModel

// kind 0 handles the FTU modal of the activity; any other kind handles an option picked in the fragment.
class TipSelectionLambda(
    val owner: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> {
            // Both kind 0 arguments are cast to their types, but only the owner drives the branch.
            val it = p1 as ActionHandler?
            val action = p2 as String?
            val activity = owner as TipSelectionActivityKT
            (activity.viewModel as TipSelectionViewModel).onFTUUnderstood()
            // The safe call skips this step when the activity has no modal fragment.
            activity.modalFragment?.r1(false)
            Unit
        }
        else -> {
            // The position must be a non-null Int, or the cast throws.
            val position = p1 as Int
            val item = p2 as ISTipOption
            val fragment = owner as TipSelectionFragment
            (fragment.viewModel as TipSelectionEndGameViewModel).optionSelected(item)
            // y0 runs on the options list only after the option has reached the end-game view
            // model.
            fragment.andesListOptions.y0()
            Unit
        }
    }
}
