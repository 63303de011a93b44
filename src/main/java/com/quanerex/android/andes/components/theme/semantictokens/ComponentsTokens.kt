package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The component tokens' composition local, which AndesTheme provides and AndesTheme.components reads. It is
 * static: a changed provided value recomposes the whole subtree below the provider.
 */
object ComponentsTokens {

    @JvmField
    val DefaultComponents: Components = Components()

    @JvmField
    val LocalComponents: ProvidableCompositionLocal<Components> = staticCompositionLocalOf { DefaultComponents }
}
