/*
 * Shows the button's label as text inside a row. When recomposition is not skipped, it builds a
 * style and colour from theme values and a width-constrained modifier, then passes them all to the
 * text package's a.b.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.ui.text.j0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.o1
import androidx.compose.ui.text.style.n0
import com.quanerex.android.mp_search.search.commons.data.Button

internal class SectionHeaderButtonText(
    private val button: Button,
) : (RowScope, Composer, Int) -> Unit {

    /**
     * Only bits 0x51 of changed are checked. For changed 18 the result is 16, so the body is
     * skipped while the composer is skipping. For changed 17 the result stays 17, so the text is
     * always recomposed.
     */
    override fun invoke(row: RowScope, composer: Composer, changed: Int) {
        // Skips composition when nothing changed and the composer is skipping
        if ((changed and 0x00000051) != 16 || !composer.skipping) {
            // A null button text becomes an empty label instead of failing.
            val label = button.text ?: ""
            val tint = com.quanerex.android.andes_integrations.compose.theme.a.a(composer).h()
            val style = j0.a(com.quanerex.android.andes_integrations.compose.theme.a.b(composer).h, 0L, 0L, androidx.compose.ui.text.font.j0.T, null, 0L, null, 0L, null, null, 4194299)
            // Starts from Modifier rather than a caller's modifier, so only the 200 argument shapes
            // this text.
            val textMod = o1.n(Modifier, 200)
            com.quanerex.android.andesui.compose.components.text.a.b(label, textMod, style, tint, 0L, null, null, 0L, null, null, 0L, null, n0.d, false, 1, 0, composer, 48, 24960, 45040)
        } else {
            // When the body is skipped, the output from the previous composition stays in place.
            composer.skipToGroupEnd()
        }
    }
}
