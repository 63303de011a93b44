/*
 * Builds the onboarding body shown inside an AnimatedVisibility as one layout node. Its children
 * are the descriptions, given to SystemBarsContent, followed by OnboardingButtons. The state
 * supplies the description list, the loading flag and the first button label, and the two
 * callbacks go straight to the buttons. The scope and changed arguments are not read.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L0
import androidx.compose.runtime.q
import androidx.compose.runtime.u0
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.B
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.SystemBarsContent
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingUserNewbieState

internal class OnboardingContentColumn(private val state: OnboardingUserNewbieState, private val onReadyToCharge: () -> Unit, private val onGoToFaq: () -> Unit) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(thisAnimatedVisibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = o0.c(Modifier, 1.0f)
        val arrangement = androidx.compose.foundation.layout.f.h
        // The cast throws ClassCastException if a different Composer implementation is passed in.
        val composerImpl = composer as androidx.compose.runtime.g
        // Layout node holding the descriptions and the buttons
        composerImpl.g0(-483455358)
        val measurePolicy = u.a(arrangement, androidx.compose.ui.b.n, composerImpl)
        composerImpl.g0(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.q()
        val factory = `ComposeUiNode$Companion`.b
        val materializer = B.c(modifier)
        // If composerImpl.b is not an androidx.compose.runtime.d, q.x() runs and a
        // NullPointerException is thrown, so nothing below executes.
        if (composerImpl.b !is androidx.compose.runtime.d) {
            q.x()
            throw NullPointerException()
        }
        composerImpl.j0()
        // P picks the branch: when it is set, the factory is passed to p, and otherwise u0 runs.
        // Exactly one of the two runs before the L0.b calls.
        if (composerImpl.P) {
            composerImpl.p(factory)
        } else {
            composerImpl.u0()
        }
        L0.b(composerImpl, measurePolicy, `ComposeUiNode$Companion`.f)
        L0.b(composerImpl, localMap, `ComposeUiNode$Companion`.e)
        val setCompositeKeyHash = `ComposeUiNode$Companion`.h
        // The hash is written when P is set or when U() differs from the Q read above. Otherwise
        // this call is skipped.
        if (composerImpl.P || composerImpl.U() != compositeKeyHash) {
            androidx.camera.core.processing.util.e.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.camera.core.processing.util.e.x(0, materializer, u0.a(composerImpl), composerImpl, 2058660585)
        composerImpl.g0(1892538121)
        // Each Int in state.descriptions goes through I1.b in list order. An empty list yields an
        // empty list for SystemBarsContent.
        val descriptions = state.descriptions.map {
            I1.b(composerImpl, it)
        }
        composerImpl.x(false)
        // SystemBarsContent is emitted before OnboardingButtons, so the descriptions come first in
        // the node.
        SystemBarsContent(descriptions, null, false, 0L, 600, composerImpl, 24576, 14)
        // onReadyToCharge becomes the buttons' onCheckReadyToCharge, and state.loading becomes
        // isAwaitingValidations. A changed value of 0 is passed rather than any incoming flags.
        OnboardingButtons(onReadyToCharge, onGoToFaq, state.loading, state.firstButtonLabel, composerImpl, 0)
        androidx.camera.core.processing.util.e.B(composerImpl, false, true, false, false)
    }
}
