package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The image slot gets dirty bits 10–12 moved down to bits 1–3, so dirty 0x400 forwards 2.
 */
internal class EmptyStateImageSlot(
    private val image: Function2<Composer, Int, Unit>,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Only a changed value with bit 1 set and bits 0 and 3 clear can skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val lambda: Function3<*, *, *, *> = p.a
        // Forwards the image slot's bits of the parent's dirty flags.
        image.invoke(composer, dirty shr 9 and 0xE)
    }
}
