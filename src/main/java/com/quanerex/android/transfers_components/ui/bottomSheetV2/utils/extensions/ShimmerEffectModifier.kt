/*
 * Builds a shimmer modifier during composition from a remembered size holder, shared with
 * ShimmerSizeListener, that starts as a packed zero. The width in that holder sets both the range
 * of shimmerTransition and the length of a three-color linear brush placed at the transition's
 * current value. The brushed modifier is then combined with a remembered ShimmerSizeListener,
 * which writes measured sizes back into the same holder. Until the first size arrives, the width
 * is 0, so the range and the brush length are both 0.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions

import androidx.compose.animation.core.h0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.i
import androidx.compose.runtime.o
import androidx.compose.ui.graphics.i0
import androidx.compose.ui.graphics.q
import androidx.compose.ui.graphics.z
import androidx.compose.ui.layout.a0
import androidx.compose.ui.unit.p
import com.google.android.gms.internal.mlkit_vision_common.ub
import com.google.android.gms.internal.mlkit_vision_face.mc
import com.google.android.play.core.appupdate.h
import com.quanerex.android.andes_integrations.compose.theme.AndesTheme
import kotlin.jvm.internal.Lambda

/**
 * Provides a shimmer effect: a themed gradient that sweeps horizontally across the composable,
 * sized from the composable's measured bounds.
 */
internal object ShimmerEffectModifier : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        val composerImpl = composer as o
        composerImpl.d0(1893334078)
        composerImpl.d0(-492369756)
        var rememberedValue: Any? = composerImpl.E()
        val empty: i = Composer.Empty
        // The size holder is made only while the stored value still equals Composer.Empty, so
        // later recompositions reuse it and keep the last measured size.
        if (rememberedValue == empty) {
            rememberedValue = mc.p(p.a(0L))
            composerImpl.o0(rememberedValue)
        }
        composerImpl.u(false)
        val sizeState = rememberedValue as MutableState<p>

        // The upper 32 bits of the packed size hold the width.
        val shimmerTransition = h0.d(
            h0.l(0, composerImpl, "ShimmerTransition"),
            -2f * (sizeState.value.a shr 32).toInt(),
            2f * (sizeState.value.a shr 32).toInt(),
            h.o(h.B(5000, 0, null, 6), null, 6),
            "ShimmerAnimation",
            composerImpl,
            28680,
            0
        )
        // The first and last colors are both the theme background, with a variant from z.c between
        // them. For a width of 300, the value ranges from -600 to 600. At 100, the brush runs from
        // x 100 to x 400.
        val shimmerColorBrush = androidx.compose.ui.graphics.p.b(
            q.a_3,
            (arrayOf(
                    z.a(i0.c(i0.p(AndesTheme.colors(composerImpl).background()))),
                    z.a(i0.c(i0.p(z.c(AndesTheme.colors(composerImpl).background(), 0f, 0.9f, 0.9f, 0.9f, 1)))),
                    z.a(i0.c(i0.p(AndesTheme.colors(composerImpl).background())))
                )).toList(),
            h.a((shimmerTransition.value as Number).toFloat(), 0f),
            h.a(
                (shimmerTransition.value as Number).toFloat() + (sizeState.value.a shr 32).toInt(),
                p.c(sizeState.value.a).toFloat()
            ),
            8
        )

        val brushedModifier: Modifier = ub.p(composed, shimmerColorBrush)
        composerImpl.d0(1157296644)
        val invalid: Boolean = composerImpl.f(sizeState)
        rememberedValue = composerImpl.E()
        // The listener is rebuilt when the composer reports sizeState as changed or nothing is
        // stored yet, so it writes to the holder this modifier reads.
        if (invalid || rememberedValue == empty) {
            rememberedValue = ShimmerSizeListener(sizeState)
            composerImpl.o0(rememberedValue)
        }
        composerImpl.u(false)
        val result: Modifier = a0.m(brushedModifier, rememberedValue as Function1<androidx.compose.ui.layout.LayoutCoordinates, Unit>)
        composerImpl.u(false)
        return result
    }
}
