/*
 * Draws a button's label inside the button's row. It picks a theme typography style from the
 * button size, adds an extra modifier for MEDIUM buttons, and hands the text, modifier and style
 * to p1.b. The whole body is skipped when the changed flags and the composer allow it.
 */
package com.quanerex.android.mp3.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.o1
import androidx.compose.material3.p1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.foundations.FujiTheme

internal class FujiButtonContent(private val properties: FujiButtonProperties) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$Button`: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip the content when nothing it reads has changed.
        if ((changed and 0x51) == 0x10 && (composer as ComposerImpl).D()) {
            // This branch is reached when changed masked with 0x51 equals 0x10, meaning bit 4 is
            // set and bits 0 and 6 are clear: 0x12 qualifies, while 0x11 does not.
            composer.Y()
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.f0(2068937762)
            // SMALL takes smallButtonLabel, and every other size falls through to buttonLabel.
            val fontStyle = when (properties.size) {
                FujiButtonSize.SMALL -> {
                    composerImpl.f0(1047588984)
                    val style = FujiTheme.typography(composerImpl).smallButtonLabel
                    composerImpl.u(false)
                    style
                }
                else -> {
                    composerImpl.f0(1047589044)
                    val style = FujiTheme.typography(composerImpl).buttonLabel
                    composerImpl.u(false)
                    style
                }
            }
            composerImpl.u(false)
            // Only MEDIUM gets the extra modifier.
            val buttonModifier = when (properties.size) {
                FujiButtonSize.MEDIUM -> o1.h(Modifier)
                else -> Modifier
            }
            p1.b(
                text = properties.text,
                modifier = Modifier.then(buttonModifier),
                style = fontStyle,
                composer = composer,
                changed = 0
            )
        }
    }
}
