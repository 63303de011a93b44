package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The description slot reads dirty bits 4–6, shifted down by three, so dirty 0x30 forwards 6.
 */
internal class EmptyStateDescriptionSlot(
    private val description: Function2<Composer, Int, Unit>,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * No other dirty bits ever reach the description slot.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val lambda: Function3<*, *, *, *> = p.a
        // Forwards the description slot's bits of the parent's dirty flags.
        description.invoke(composer, dirty shr 3 and 0xE)
    }
}
