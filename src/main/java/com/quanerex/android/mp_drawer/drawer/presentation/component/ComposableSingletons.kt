/*
 * Holds a shared composable lambda that shows a placeholder string as one line of small,
 * secondary-colour text, run inside an AnimatedContent scope.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

object ComposableSingletons {
    /**
     * As a val on an object, every caller gets the same lambda instance. Text longer than one line
     * is not ellipsized, because overflow is left Visible.
     */
    val placeholderContent: @Composable AnimatedContentScope.(placeholder: String) -> Unit = { placeholder ->
        FujiText(
            properties = FujiTextProperties(
                text = placeholder,
                typographyToken = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
                fujiColorToken = FujiColorToken.TEXT_SECONDARY,
                maxLines = 1,
                overflow = TextOverflow.Visible,
                softWrap = true,
                autolink = false
            )
        )
    }

}
