/*
 * Exposes one composable lambda that forwards to a private helper; the helper reads a value
 * through the current composer and hands it, with a 20.0F modifier, to c.c.
 */
package com.quanerex.android.facevalidation.obfuscated.pill

import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.o0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.icon.c
import com.quanerex.android.andes.icons.outlined.z

internal object IconContent {

    /**
     * Stored once on the object, so every caller shares this same lambda instance.
     */
    val contentLambda: @Composable l0.() -> Unit = { drawIcon() }

    @Composable
    private fun l0.drawIcon() {
        // The icon holder is always null here, so this read throws a NullPointerException.
        val icon = z.a((null as com.quanerex.android.andes.icons.a.b?)!!.a)
        val color = com.quanerex.android.andes.components.theme.a.b(currentComposer).k.f
        // Arguments not set here are passed as null, 0.0F or 0L.
        c.c(icon, null, o0.p(Modifier, 20.0F), null, 0.0F, 0L, color, null, currentComposer, 432, 376)
    }
}
