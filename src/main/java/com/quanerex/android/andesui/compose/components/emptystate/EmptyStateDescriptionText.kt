/*
 * Wraps a description string as a composable lambda that draws it once through AndesText unless
 * the composer skips.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import androidx.compose.ui.text.style.v

import com.quanerex.android.andesui.compose.components.text.AndesTextComposables

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class EmptyStateDescriptionText(
    private val description: String,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Masking with 0xB drops the value-4 bit, so changed 2 or 6 gives 2 and can skip, while 3
     * cannot.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val lambda: Function3<*, *, *, *> = p.a
        // The flag passed on is dirty shifted right 3 and masked with 0xE, so dirty 48 gives 6.
        AndesTextComposables.AndesText(description, null, null, 0L, 0L, null, null, 0L, null, v.a(v.e), 0L, null, 0, false, 0, 0, composer, dirty shr 3 and 0xE, 0, 65022)
    }
}
