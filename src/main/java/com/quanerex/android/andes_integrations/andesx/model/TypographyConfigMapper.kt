/*
 * Converts nullable typography config objects into theme tokens. A null config falls back to the
 * token's Default, and font family names are matched against a few known spellings.
 */
package com.quanerex.android.andes_integrations.andesx.model

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontFamilySet
import com.quanerex.android.andes.components.theme.semantictokens.typography.LetterSpacing
import com.quanerex.android.andes.components.utils.defaultFontFamily
import com.quanerex.android.andes_integrations.andesx.theme.legacy.core.LegacyTypography
import java.util.Locale

/**
 * A null receiver gives LetterSpacing.Default, but a present config with a null value gives
 * LetterSpacing with TextUnit.Unspecified, which is a different result.
 */
fun AndesLetterSpacingConfig?.toLetterSpacing(): LetterSpacing {
    val spacing = this ?: return LetterSpacing.Default
    return LetterSpacing(spacing.value?.sp ?: TextUnit.Unspecified)
}

/**
 * Lowercasing with Locale.ROOT keeps matching independent of device locale, so "INTER" maps to
 * interFontFamily; three spellings share LegacyTypography.fontFamily, and a null or unknown family
 * gets defaultFontFamily.
 */
fun AndesTextFamilyConfig?.toFontFamily(): FontFamilySet {
    val config = this ?: return FontFamilySet.Default
    return FontFamilySet(
        when (config.family?.lowercase(Locale.ROOT)) {
            "proxima-nova", "proxima_nova", "proxima nova" -> LegacyTypography.fontFamily
            "inter" -> CoreTypography.interFontFamily
            else -> FontFamily.defaultFontFamily
        }
    )
}
