/*
 * Implements a three-argument composable block that takes a y scope, a Composer and changed flags.
 * It either returns early or emits a layout node that wraps bannerContent. The node's modifier
 * starts from o1.g(Modifier), goes through t0.w with 16 and 11, and then through a0.l. Its measure
 * policy comes from j1.a with a p arrangement. bannerContent is the only part the caller supplies.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.camera.core.impl.d1
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.l1
import androidx.compose.foundation.layout.o1
import androidx.compose.foundation.layout.y
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import androidx.compose.runtime.p2
import androidx.compose.ui.layout.a0
import androidx.compose.ui.node.h
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.f

import com.google.android.play.core.splitinstall.t0

internal class BaseBannerLayout(private val bannerContent: Function2<Composer, Int, Unit>, private val dirty: Int) :
    Function3<y, Composer, Int, Unit> {
    override operator fun invoke(cardScope: y, composer: Composer, changedFlags: Int) {
        // Nothing changed since the last composition: skip the card content
        if ((changedFlags and 0x51) == 16) {
            val skippingComposer = composer as o
            if (skippingComposer.B()) {
                skippingComposer.W()
                return
            }
        }
        p.a
        val fillModifier = o1.g(Modifier)
        f.K
        val paddedModifier = t0.w(fillModifier, 16, 11)
        val composerImpl = composer as o
        // Row holding the banner content, laid out with the row measure policy
        composerImpl.d0(693286680)
        val arrangement = androidx.compose.foundation.layout.p.b
        val measurePolicy: MeasurePolicy = j1.a(arrangement, androidx.compose.ui.a.i, composerImpl)
        composerImpl.d0(-1323940314)
        val density = composerImpl.l(LocalDensity) as androidx.compose.ui.unit.Density
        val layoutDirection = composerImpl.l(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = composerImpl.l(LocalViewConfiguration) as ViewConfiguration
        val nodeFactory = h.b
        val materializedModifier = a0.l(paddedModifier)
        if (composerImpl.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.D()
        }
        composerImpl.g0()
        // nodeFactory is handed to m only when M is true; otherwise q0 runs and no factory is
        // passed.
        if (composerImpl.M) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.q0()
        }
        composerImpl.y = false
        p2.b(composerImpl, measurePolicy, h.e)
        p2.b(composerImpl, density, h.d)
        p2.b(composerImpl, layoutDirection, h.f)
        d1.O(0, materializedModifier, d1.y(composerImpl, viewConfiguration, h.g, composerImpl), composerImpl, 2058660585)
        l1.a
        // dirty and 0xe keeps only bits 1 to 3 of the captured flags, so a dirty of 0x17 gives
        // 0x6. The incoming changedFlags are not forwarded to the content.
        bannerContent.invoke(composerImpl, dirty and 0xe)
        composerImpl.u(false)
        composerImpl.u(true)
        composerImpl.u(false)
        composerImpl.u(false)
    }
}
