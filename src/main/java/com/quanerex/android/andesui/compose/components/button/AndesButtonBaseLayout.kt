/*
 * Composes one layout node whose modifier carries contentPadding, with the button content and the
 * progress indicator as its children, placed by a measure policy built from one alignment. Each
 * child's modifier starts from the bare Modifier companion, so the padding is applied once, on the
 * outer node only. The captured dirty and dirty1 words are repacked into the single flag word
 * BasicButtonContent takes, while the progress indicator gets a constant word.
 * AndesButtonHeadlessContent builds this block and composes it inside its providers.
 */
package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.text.z
import androidx.compose.runtime.o
import androidx.compose.runtime.p2
import androidx.compose.ui.layout.a0
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.play.core.splitinstall.t0
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicator
import kotlin.jvm.internal.Lambda

/*
 * Box that holds the button content and the progress indicator. Each one is
 * composed only while its alpha is not zero, drawn with that alpha and
 * shifted vertically by its own offset.
 */
internal class AndesButtonBaseLayout(
    val contentPadding: PaddingValues,
    val contentAlpha: Float,
    val contentOffsetY: Float,
    val buttonSize: ButtonConfig,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val content: Function3<RowScope, Composer, Int, Unit>,
    val dirty: Int,
    val dirty1: Int,
    val progressAlpha: Float,
    val progressOffsetY: Float
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(childComposer: Composer, childChanged: Int) {
        // The early return is taken only when bits 0 and 3 of childChanged are clear and bit 1 is
        // set, so 2 and 6 qualify but 3 and 10 do not; even then it returns only if B() is true,
        // in which case W() is called first.
        if ((childChanged and 0xb) == 2) {
            val skippingComposer = childComposer as o
            if (skippingComposer.B()) {
                skippingComposer.W()
                return
            }
        }
        val modifierCompanion = Modifier
        val outerModifier = t0.q(modifierCompanion, contentPadding)
        val alignment = androidx.compose.ui.a.e
        val composerImpl = childComposer as o
        composerImpl.d0(733328855)
        val measurePolicy = u.c(alignment, false, composerImpl)
        composerImpl.d0(-1323940314)
        val density = composerImpl.l(LocalDensity) as androidx.compose.ui.unit.d
        val layoutDirection = composerImpl.l(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = composerImpl.l(LocalViewConfiguration) as ViewConfiguration
        val nodeFactory = androidx.compose.ui.node.h.b
        val modifierContent = a0.l(outerModifier)
        // If composerImpl.b is not an androidx.compose.runtime.d, z.B() is called and a
        // NullPointerException is thrown, so nothing below runs.
        if (composerImpl.b !is androidx.compose.runtime.d) {
            z.B()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.M) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.q0()
        }
        composerImpl.y = false
        // The measure policy, density and layout direction are each written through p2.b with a
        // different h member, in that order, before the modifier content and view configuration
        // are passed on.
        p2.b(composerImpl, measurePolicy, androidx.compose.ui.node.h.e)
        p2.b(composerImpl, density, androidx.compose.ui.node.h.d)
        p2.b(composerImpl, layoutDirection, androidx.compose.ui.node.h.f)
        androidx.camera.core.p2.P(
            0,
            modifierContent,
            androidx.camera.core.p2.z(composerImpl, viewConfiguration, androidx.compose.ui.node.h.g, composerImpl),
            composerImpl,
            2058660585
        )
        composerImpl.d0(1254449032)
        // The flag word keeps dirty bits 7 to 12 in place and moves dirty1 bits 1 to 3 up to bits
        // 13 to 15; for example dirty1 = 0x6 contributes 0x6000. The content is left out of
        // composition while contentAlpha is exactly 0f, not just drawn invisibly.
        if (contentAlpha != 0f) {
            BasicButtonContent(
                androidx.compose.ui.draw.f.a(
                    com.google.android.play.core.appupdate.h.y(modifierCompanion, 0f, contentOffsetY, 1),
                    contentAlpha
                ),
                buttonSize,
                leadingIcon,
                trailingIcon,
                content,
                composerImpl,
                dirty and 0x380 or (dirty and 0x1c00) or (0xe000 and (dirty1 shl 12)),
                0
            )
        }
        composerImpl.u(false)
        // The progress indicator follows the same zero test on progressAlpha; when it is composed,
        // all four of its optional arguments are passed as null.
        if (progressAlpha != 0f) {
            AndesProgressIndicator(
                androidx.compose.ui.draw.f.a(
                    com.google.android.play.core.appupdate.h.y(modifierCompanion, 0f, progressOffsetY, 1),
                    progressAlpha
                ),
                null,
                null,
                null,
                null,
                composerImpl,
                0,
                30
            )
        }
        androidx.camera.core.p2.R(composerImpl, false, true, false, false)
    }
}
