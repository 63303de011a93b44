/*
 * Draws a clickable send-receipt text link styled from AndesTheme. The click lambda lives in the
 * Composer's remembered slot and is rebuilt only when a different onSendReceiptPressed instance
 * arrives, so a recomposition with the same callback reuses it. The text, style and color are read
 * again on each run.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

internal class CongratsSummaryList12(
    private val onSendReceiptPressed: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the parent marked this call as unchanged.
        if ((changed and 3) == 2) {
            // Even when the flags say unchanged, the body still runs unless the composer itself
            // reports that it is skipping.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val text = I1.b(composer, CalculatorStrings.ttp_congrats_send_receipt)
        val style = AndesTheme.typography(composer).body.small.semibold
        val color = AndesTheme.colors(composer).text.accent.primary
        // The click handler is kept for as long as the callback instance does not change.
        composer.startReplaceGroup(468169045)
        val invalid = composer.changedInstance(onSendReceiptPressed)
        var onClick = composer.rememberedValue()
        // On first composition rememberedValue returns Composer.Empty, which forces the lambda to
        // be created and stored.
        if (invalid || onClick === Composer.Empty) {
            onClick = { onSendReceiptPressed() }
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        composer.endReplaceGroup()
        AndesText(
            text, Modifier.clickable(onClick = onClickAction), style, color, 0L, null, 0L, null, 0, 0L, null, null,
            null, null, null, composer, 0, 0, 65520
        )
    }
}
