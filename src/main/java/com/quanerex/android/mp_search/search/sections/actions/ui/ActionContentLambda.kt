/*
 * Packages a call to the Action composable with a fixed action, modifier, click handler, canvas
 * setting and flag words. Each invoke re-runs that call on the Composer it is given.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanerex.android.mp_search.search.sections.actions.data.Action

@Suppress("NOTHING_TO_INLINE")
internal class ActionContentLambda(
    private val action: Action,
    private val modifier: Modifier,
    private val onClick: ((String, Context, Map<String, Any>) -> Unit)?,
    private val isCanvasEnabled: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        invokeFlags: Int
    ) {
        // The full package name picks the Action composable, not the imported Action data class of
        // the same name. The changed flags get bit 0 set, and invokeFlags goes unused.
        com.quanerex.android.mp_search.search.sections.actions.ui.Action(
            action,
            modifier,
            onClick,
            isCanvasEnabled,
            composer,
            updateChangedFlags(changed or 0b0001),
            defaultFlags
        )
    }
}
