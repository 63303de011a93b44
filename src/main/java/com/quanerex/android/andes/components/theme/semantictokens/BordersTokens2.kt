package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The border tokens' composition local, which AndesTheme provides and AndesTheme.borders reads. It is
 * static: a changed provided value recomposes the whole subtree below the provider.
 */
object BordersTokens2 {

    @JvmField
    val DefaultBorders: Borders2 = Borders2()

    @JvmField
    val LocalBorders: ProvidableCompositionLocal<Borders2> = staticCompositionLocalOf { DefaultBorders }
}

