/*
 * Maps a badge color name to an AndesBadgeColor inside composition, ignoring letter case.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor

/**
 * Null input, "none" and any unrecognized name all return null; for example "Caution" lowercases
 * to "caution" and yields the caution color.
 */
@Composable
internal fun getBadgeColor(color: String?): AndesBadgeColor? =
    when (color?.lowercase()) {
        "none" -> null
        "caution" -> AndesBadgeColor.caution()
        "positive" -> AndesBadgeColor.positive()
        "negative" -> AndesBadgeColor.negative()
        "informative" -> AndesBadgeColor.informative()
        else -> null
    }
