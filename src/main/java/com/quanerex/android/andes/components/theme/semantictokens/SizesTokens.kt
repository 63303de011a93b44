package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The size tokens' composition local, which AndesTheme provides and AndesTheme.sizes reads. It is
 * static: a changed provided value recomposes the whole subtree below the provider.
 */
object SizesTokens {

    @JvmField
    val DefaultSizes: Sizes = Sizes()

    @JvmField
    val LocalSizes: ProvidableCompositionLocal<Sizes> = staticCompositionLocalOf { DefaultSizes }
}
