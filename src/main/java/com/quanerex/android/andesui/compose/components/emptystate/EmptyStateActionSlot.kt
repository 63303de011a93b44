package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The action slot reads dirty bits 19–21, shifted down by eighteen, so dirty 0x80000 forwards 2.
 */
internal class EmptyStateActionSlot(
    private val action: Function2<Composer, Int, Unit>,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * All bits below 19 of dirty are dropped for this slot.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val lambda: Function3<*, *, *, *> = p.a
        // Forwards the action slot's bits of the parent's dirty flags.
        action.invoke(composer, dirty shr 18 and 0xE)
    }
}
