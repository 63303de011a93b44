/*
 * Provides the shortcut style through composition, falling back to an all-unspecified style when
 * no ancestor provides one.
 */
package com.quanerex.android.andes.components.shortcut

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal object ShortcutLocals {
    internal val LocalShortcutStyle: ProvidableCompositionLocal<AndesShortcutStyle> = compositionLocalOf {
        AndesShortcutStyle()
    }
}
