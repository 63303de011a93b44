package com.quanerex.android.andes.components.badge

import androidx.compose.runtime.compositionLocalOf

/**
 * The icon badge's style local (AndesTheme provides AndesBadgeIconStyle.default()); the dot badge's
 * is LocalBadgeStyle in AndesBadgeLocals.kt.
 */
internal object AndesBadgeIconLocals {
    /**
     * Reading this without a provider yields the all-unset DEFAULT style.
     */
    val LocalBadgeStyle = compositionLocalOf { AndesBadgeIconStyle.DEFAULT }
}
