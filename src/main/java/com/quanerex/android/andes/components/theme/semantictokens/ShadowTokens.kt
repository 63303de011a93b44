package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The shadow tokens' composition local, which AndesTheme provides and AndesTheme.shadow reads. It is
 * static: a changed provided value recomposes the whole subtree below the provider.
 */
object ShadowTokens {

    @JvmField
    val DefaultShadow: ElevationTokens = ElevationTokens.defaultTokens

    @JvmField
    val LocalShadow: ProvidableCompositionLocal<ElevationTokens> = staticCompositionLocalOf { DefaultShadow }
}
