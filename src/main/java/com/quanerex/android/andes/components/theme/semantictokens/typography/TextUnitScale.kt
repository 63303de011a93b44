/*
 * Holds three text units, one per level, and TypographyScale uses one instance for font sizes and
 * one for line heights. Level N of each feeds its Nth WeightedTextStyles tier; equality and hash
 * compare all three levels.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

class TextUnitScale(
    val level1: TextUnit = CoreTypography.scaledTextSize40,
    val level2: TextUnit = CoreTypography.scaledTextSize48,
    val level3: TextUnit = CoreTypography.scaledTextSize56
) {
    companion object {
        /**
         * run makes Unspecified the receiver so one value fills all three levels. This differs
         * from TextUnitScale(), whose levels are CoreTypography sizes.
         */
        val Default: TextUnitScale = TextUnit.Unspecified.run {
            TextUnitScale(this, this, this)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextUnitScale) return false

        return level1 == other.level1 && level2 == other.level2 && level3 == other.level3
    }

    override fun hashCode(): Int {
        var result = level1.hashCode()
        result = 31 * result + level2.hashCode()
        result = 31 * result + level3.hashCode()
        return result
    }
}
