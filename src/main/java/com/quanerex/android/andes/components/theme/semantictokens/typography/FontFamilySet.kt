/*
 * Holds the one font family a typography theme uses, compared and hashed by that family alone;
 * Default takes FontUtils.defaultFontFamily, so it equals FontFamilySet() only if that family
 * equals interFontFamily.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.text.font.FontFamily
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography
import com.quanerex.android.andes.components.utils.FontUtils

class FontFamilySet(
    val default: FontFamily = CoreTypography.interFontFamily
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontFamilySet) return false

        return default == other.default
    }

    override fun hashCode(): Int {
        return default.hashCode()
    }

    companion object {
        val Default = FontFamilySet(FontUtils.defaultFontFamily)
    }
}
