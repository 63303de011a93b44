/*
 * Builds the banner's content as a composable lambda: it runs the supplied icon composable, makes
 * a call with an 8f modifier, then draws bannerText using the theme's body typography, text colour
 * and default font weight. Compose calls invoke with a composer and change flags, and the whole
 * body is skipped when those flags report no change and the composer is skipping.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner

import androidx.compose.foundation.layout.o1
import androidx.compose.foundation.text.a0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.v
import com.quanerex.android.andes_integrations.compose.theme.AndesFontWeights
import com.quanerex.android.andes_integrations.compose.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.text.AndesTexts
import kotlin.jvm.internal.Lambda

internal class RecurrenceDurationBannerLambda(
    val icon: Function2<Composer, Int, Unit>,
    val bannerText: String,
    val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 11) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Passing 0 as the change flags forwards no change information to the icon.
        this.icon.invoke(composer, 0)
        val spacerModifier: Modifier = o1.l(Modifier, 8f)
        a0.l(spacerModifier, composer, 6)
        val textColor = AndesTheme.colors(composer).textColor()
        val fontWeight = AndesFontWeights.defaultWeight
        // Masking the captured dirty value with 14 keeps only bits 1 to 3, which are forwarded as
        // the change state with the text.
        AndesTexts.text(this.bannerText, null, AndesTheme.typography(composer).bodyStyle, textColor, 0L, null, fontWeight, 0L, null, v.a(v.g), 0L, null, 0, false, 2, 0, composer, this.dirty and 14, 24576, 48562)
    }
}
