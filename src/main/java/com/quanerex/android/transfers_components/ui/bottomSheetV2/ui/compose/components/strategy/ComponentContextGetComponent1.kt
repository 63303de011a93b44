/*
 * Lets a component composition be run again with a new composer: invoke calls
 * componentContext.getComponent with the same componentStrategy and the captured change flags.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class ComponentContextGetComponent1(
    private val componentContext: ComponentContext,
    private val componentStrategy: ComponentStrategy,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Recomposes the component with the captured change flags plus the forced-recompose bit.
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument of invoke is ignored, so every rerun uses the changed value captured
        // at construction, with the low bit set.
        componentContext.getComponent(componentStrategy, composer, updateChangedFlags(changed or 1))
    }
}
