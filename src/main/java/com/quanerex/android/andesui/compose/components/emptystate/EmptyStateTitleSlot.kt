package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The title slot keeps dirty bits 1–3 in place, so dirty 0x1F forwards 0xE.
 */
internal class EmptyStateTitleSlot(
    private val title: Function2<Composer, Int, Unit>,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * With changed 2 or 6 the skip test holds; 1, 3 or 8 always run the slot.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val lambda: Function3<*, *, *, *> = p.a
        // Forwards the title slot's bits of the parent's dirty flags.
        title.invoke(composer, dirty and 0xE)
    }
}
