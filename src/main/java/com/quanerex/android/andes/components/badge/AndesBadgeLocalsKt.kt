package com.quanerex.android.andes.components.badge

import androidx.compose.runtime.compositionLocalOf

/**
 * Reading this without a provider yields the all-unset DEFAULT style.
 */
internal val LocalBadgeStyle = compositionLocalOf { AndesBadgeIconStyle.DEFAULT }
