/*
 * Renders a fixed default-input layout: a placeholder-modified element sized with 20f, a call on
 * an 8f modifier, then a second placeholder sized with 318f and 36f. It captures no state, so one
 * shared INSTANCE serves every use.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.foundation.layout.o1
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.text.a0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions.ModifierExtensions
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsDefaultInputLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsDefaultInputLambda1()
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 11) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        u.a(ModifierExtensions.placeholder(o1.i(Modifier, 20f)), composer, 0)
        a0.l(o1.l(Modifier, 8f), composer, 6)
        u.a(ModifierExtensions.placeholder(o1.h(o1.l(Modifier, 318f), 36f)), composer, 0)
    }
}
