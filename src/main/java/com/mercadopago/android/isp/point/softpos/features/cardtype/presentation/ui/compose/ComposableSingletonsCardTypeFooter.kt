/*
 * Renders the label of the card type continue button as a single remembered composable lambda. The
 * text comes from I1.b with the continue-button string key, and the style is the theme's button
 * text style, both read from the current composer and handed to AndesText. The lambda skips its
 * body only when the composer says it may skip and the change flags allow it.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

/**
 * Composable singleton holding the label content of the card type continue button.
 */
object `ComposableSingletons$CardTypeFooterKt` {
    val continueButtonLabel: ComposableLambda =
        composableLambdaInstance(502713430, false) { _: p, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                // Skipping happens only when bit 0 (forced recomposition) is clear, bit 16 is set,
                // and composer.skipping is true, so a forced pass always redraws the label.
                composer.skipToGroupEnd()
            } else {
                val text = I1.b(composer, CalculatorStrings.ttp_card_type_continue_button)
                // The style is read on each composition, so a theme change shows up the next time
                // this lambda runs.
                val style = AndesTheme.typography(composer).textStyles.button.style
                // Only the text and the style are passed, the rest keep their defaults.
                AndesText(
                    text, null, style, 0L, 0L, null, 0L, null, 0, 0L, null, null, null, null, null,
                    composer, 0, 0, 65530,
                )
            }
        }
}
