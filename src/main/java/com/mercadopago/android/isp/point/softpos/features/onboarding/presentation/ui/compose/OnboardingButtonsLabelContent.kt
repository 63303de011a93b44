/*
 * Draws the primary button's text. The Int label is passed through I1.b and styled from the andes
 * theme package, then handed to the andes text component, unless the flags let this pass be
 * skipped.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.I1

internal class OnboardingButtonsLabelContent(private val primaryButtonLabel: Int) : (p, Composer, Int) -> Unit {
    override fun invoke(thisAndesButton: p, composer: Composer, changed: Int) {
        // Nothing changed: skip recomposition when allowed
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as androidx.compose.runtime.g
            if (composerImpl.K()) {
                composerImpl.Z()
                return
            }
        }
        // I1.b is called with the label on every pass that is not skipped.
        val text = I1.b(composer, primaryButtonLabel)
        val style = com.quanerex.android.andes.components.theme.a.h(composer).a.c.c
        com.quanerex.android.andes.components.text.g.a(
            text, null, style, 0L, 0L, null, 0L, null, 0, 0L, null, null, null,
            null, null, composer, 0, 0, 65530
        )
    }
}
