/*
 * Row content that draws buttonText as the retry button's label, or jumps to the group end when
 * the changed flags match and the composer is skipping.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.n1
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.v

internal class RetryButtonLabel(
    private val buttonText: String,
    private val dirty: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Both conditions must hold to skip: if the composer is not skipping, the text call runs
        // again even when the flag test passes.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = n1.g(Modifier)
            val color = com.quanerex.android.andes_integrations.compose.theme.a.a(composer).h()
            // The theme style is copied with only fontWeight replaced, so the shared style object
            // is left as it was.
            val baseStyle = com.quanerex.android.andes_integrations.compose.theme.a.b(composer).h
            com.quanerex.android.andesui.compose.components.text.a.b(
                buttonText, modifier, baseStyle.copy(fontWeight = FontWeight.T), color,
                0,
                null, null,
                0,
                null, v.a(v.e), 0, null, 0, false, 0, 0, composer, (dirty and 14) or 48, 0, 65008
            )
        }
    }
}
