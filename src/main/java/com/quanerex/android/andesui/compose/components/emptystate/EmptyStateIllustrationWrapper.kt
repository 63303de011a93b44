/*
 * Replays the slot-based AndesEmptyStateIllustration overload, where the title, description and
 * image are composable lambdas rather than a string and a painter. It uses the values captured
 * when the wrapper was made.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier


import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Only the captured changed and default values reach the call. The changedFlags passed to invoke
 * are ignored, so every replay sends the same values.
 */
internal class EmptyStateIllustrationWrapper(
    private val title: Function2<Composer, Int, Unit>,
    private val description: Function2<Composer, Int, Unit>,
    private val modifier: Modifier,
    private val image: Function2<Composer, Int, Unit>,
    private val style: EmptyStateItem,
    private val size: EmptyStateConfig,
    private val action: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Re-runs the illustration with the captured slots on recomposition.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is forced on here as well, so changed 0 reaches updateChangedFlags as 1.
        EmptyStateLocals.AndesEmptyStateIllustration(title, description, modifier, image, style, size, action, composer, updateChangedFlags(changed or 1), default)
    }
}
