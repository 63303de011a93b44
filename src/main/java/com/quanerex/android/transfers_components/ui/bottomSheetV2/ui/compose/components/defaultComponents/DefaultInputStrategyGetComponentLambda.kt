/*
 * Holds a DefaultInputStrategy and its flags so that its GetComponent can be called again later
 * with both.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class DefaultInputStrategyGetComponentLambda(
    val strategy: DefaultInputStrategy,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Calls the strategy captured at construction, with the forced bit set on the captured
        // flags.
        this.strategy.GetComponent(composer, updateChangedFlags(this.changed or 1))
    }
}
