package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The colour tokens' composition local, which AndesTheme provides and AndesTheme.colors reads. It is
 * static: a changed provided value recomposes the whole subtree below the provider.
 */
object ColorsTokens {

    @JvmField
    val DefaultColors: Colors2 = Colors2()

    @JvmField
    val LocalColors: ProvidableCompositionLocal<Colors2> = staticCompositionLocalOf { DefaultColors }
}
