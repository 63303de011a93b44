/*
 * Serializable color choice for a server-driven helper, which HelperComponent turns into the
 * matching Andes HelperTheme when it renders.
 */
package com.quanerex.android.fuji.sdui.components.helper

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.helper.HelperTheme
import kotlinx.serialization.Serializable

@Serializable
internal enum class HelperColor {
    INFORMATIVE, POSITIVE, CAUTION, NEGATIVE;

    @Composable
    fun toAndesColor(): HelperTheme = when(this) {
        INFORMATIVE -> HelperTheme.informative
        POSITIVE -> HelperTheme.positive
        CAUTION -> HelperTheme.caution
        NEGATIVE -> HelperTheme.negative
    }
}
