/*
 * Supplies a button's visual settings to its content. invoke turns the stored content color, text
 * style and icon size into entries for four Local objects, and builds a progress style from the
 * button size. It then hands those entries to x.a, together with an AndesButtonBaseLayout built
 * from the remaining fields. dirty and dirty1 pass through to that layout unchanged.
 */
package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.m1
import androidx.compose.runtime.x
import androidx.compose.ui.graphics.z
import com.google.android.gms.internal.mlkit_vision_face.mc
import com.quanerex.android.andesui.compose.components.icon.LocalAndesIconSize
import com.quanerex.android.andesui.compose.components.progress.LocalAndesProgressStyle
import com.quanerex.android.andesui.compose.components.progress.ProgressColors
import com.quanerex.android.andesui.compose.components.progress.ProgressSizes
import com.quanerex.android.andesui.compose.components.progress.ProgressStyle
import com.quanerex.android.andesui.compose.components.text.LocalAndesTextStyle
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesContentColor
import kotlin.jvm.internal.Lambda

/*
 * Content of the headless button: provides the content color, text style,
 * icon size and progress style to the descendants and composes
 * AndesButtonBaseLayout inside those providers.
 */
internal class AndesButtonHeadlessContent(
    val contentColor: Long,
    val contentStyle: TextStyle,
    val iconSize: Float,
    val buttonSize: ButtonConfig,
    val contentPadding: PaddingValues,
    val contentAlpha: Float,
    val contentOffsetY: Float,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val content: Function3<RowScope, Composer, Int, Unit>,
    val dirty: Int,
    val dirty1: Int,
    val progressAlpha: Float,
    val progressOffsetY: Float
) : Lambda<Unit>(3), Function3<v, Composer, Int, Unit> {

    /**
     * buttonScope is never read; only changed decides whether the body may be skipped.
     */
    override fun invoke(buttonScope: v, composer: Composer, changed: Int) {
        // When the masked changed equals 0x10 and skipping is true, skipToGroupEnd() is called and no locals are
        // provided.
        if ((changed and 0x51) == 0x10) {
            // With changed = 0x12, 0x12 and 0x51 gives 0x10, so skipping is checked; with 0x11 the
            // result is 0x11 and the body always runs.
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The progress indicator reuses the button's text style and content color.
        val buttonProgressSizes = buttonSize.progressStyle.sizes
        // Indicator size and spacing come from the button size's progress sizes, but the last slot
        // takes the button size's progressSpacing rather than a progress-style value.
        val progressSizes = ProgressSizes(
            buttonProgressSizes.indicatorSize,
            buttonProgressSizes.indicatorSpacing,
            contentStyle,
            buttonSize.progressSpacing
        )
        val progressColors = ProgressColors(primaryColor = contentColor, textColor = contentColor)
        // The entries go in this order: content color, text style, icon size, progress style. The
        // wrapped layout receives padding, alpha and offset values, both icons, content and both
        // dirty masks.
        x.a(
            arrayOf<m1<*>>(
                LocalAndesContentColor.b(z.a(contentColor)),
                LocalAndesTextStyle.b(contentStyle),
                LocalAndesIconSize.b(androidx.compose.ui.unit.g.a(iconSize)),
                LocalAndesProgressStyle.b(ProgressStyle(progressSizes, progressColors))
            ),
            mc.d(
                composer, 1100490162,
                AndesButtonBaseLayout(
                    contentPadding,
                    contentAlpha,
                    contentOffsetY,
                    buttonSize,
                    leadingIcon,
                    trailingIcon,
                    content,
                    dirty,
                    dirty1,
                    progressAlpha,
                    progressOffsetY
                )
            ),
            composer,
            0x38
        )
    }
}
