/*
 * Renders a button label as styled text from inside a composable lambda. invoke reads the action
 * color and action text style from ThemeValues for the current composer, builds a style from that
 * base, and passes the stored buttonText to TextComposables.styledText. Part of the stored dirty
 * value is forwarded in that call's change flags.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

import androidx.compose.ui.text.j0
import androidx.compose.foundation.layout.h1
import androidx.compose.foundation.layout.l1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.v
import com.quanerex.android.andes_integrations.compose.theme.ThemeValues
import com.quanerex.android.andesui.compose.components.text.TextComposables

/**
 * Each instance captures one fixed label and dirty value at construction. The changed argument of
 * invoke is used only to decide skipping.
 */
internal class RetryButtonText(
    private val buttonText: String,
    private val dirty: Int
) : Function3<h1, Composer, Int, Unit> {

    override fun invoke(textButtonScope: h1, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        var change = p.a
        val modifier = l1.f(Modifier)
        // The color and base style are looked up through the composer on every invocation that is
        // not skipped, so both follow the current theme.
        val color = ThemeValues.colors(composer).actionColor()
        val baseStyle = ThemeValues.typography(composer).actionTextStyle
        val style = j0.a(baseStyle, 0L, 0L, androidx.compose.ui.text.font.j0.T, null, 0L, null, null, 4194299)
        TextComposables.styledText(buttonText, modifier, style, color, 0L, null, null, 0L, null, v.a(v.e), 0L, null, 0, false, 0, 0, composer, dirty and 14 or 48, 0, 65008)
    }
}
