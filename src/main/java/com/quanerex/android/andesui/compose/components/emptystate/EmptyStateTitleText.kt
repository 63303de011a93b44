/*
 * Wraps a title string as a composable lambda that, unless the composer skips, draws it through
 * AndesText with a modifier built from EmptyStateTitleSemantics.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.p
import androidx.compose.ui.text.style.v

import com.google.android.gms.internal.mlkit_vision_face.mc
import com.quanerex.android.andesui.compose.components.text.AndesTextComposables

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class EmptyStateTitleText(
    private val title: String,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val lambda: Function3<*, *, *, *> = p.a
        val textAlign = v.e

        // Unlike the description text, the title passes this modifier instead of null as the
        // second argument of AndesText.
        val modifier = mc.v(
            Modifier,
            false,
            EmptyStateTitleSemantics
        )

        // The flag passed on is the lowest field of dirty, unshifted: dirty 6 masked with 0xE
        // gives 6, dirty 1 gives 0.
        AndesTextComposables.AndesText(title, modifier, null, 0L, 0L, null, null, 0L, null, v.a(textAlign), 0L, null, 0, false, 0, 0, composer, dirty and 0xE, 0, 65020)
    }
}
