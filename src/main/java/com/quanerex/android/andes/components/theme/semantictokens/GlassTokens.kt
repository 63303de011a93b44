package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The glass tokens' composition local, which AndesTheme provides and AndesTheme.glass reads. It is
 * static: a changed provided value recomposes the whole subtree below the provider.
 */
object GlassTokens {

    @JvmField
    val DefaultGlass: Glass = Glass()

    @JvmField
    val LocalGlass: ProvidableCompositionLocal<Glass> = staticCompositionLocalOf { DefaultGlass }
}
