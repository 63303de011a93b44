package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The spacing tokens' composition local, which AndesTheme provides and AndesTheme.spacing reads. It is
 * static: a changed provided value recomposes the whole subtree below the provider.
 */
object SpacingTokens2 {

    @JvmField
    val DefaultSpacing: Spacing2 = Spacing2()

    @JvmField
    val LocalSpacing: ProvidableCompositionLocal<Spacing2> = staticCompositionLocalOf { DefaultSpacing }
}

