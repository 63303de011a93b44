/*
 * Assembles a nine-step type scale: each of styleOne to styleNine is a TextStyleSet whose font
 * size and line height come from the same-numbered slots of two TextSizes, while the font family,
 * weight set and letter spacing are shared by all nine. Only the built styles are kept, and equals
 * and hashCode walk them in slot order.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import com.quanerex.android.andes.components.theme.semantictokens.*
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

/**
 * By default the size slots hold scaled sizes and the lineHeight slots unscaled ones numbered
 * higher: slot one pairs scaledTextSize10 with textSize12 and slot nine pairs scaledTextSize32
 * with textSize40; passing one TextSizes for both would make each line height equal its font size.
 */
class TypographyStyles2(
    family: FontFamilySet = FontFamilySet(),
    size: TextSizes = TextSizes(),
    lineHeight: TextSizes = TextSizes(
        sizeOne = CoreTypography.textSize12,
        sizeTwo = CoreTypography.textSize16,
        sizeThree = CoreTypography.textSize18,
        sizeFour = CoreTypography.textSize20,
        sizeFive = CoreTypography.textSize22,
        sizeSix = CoreTypography.textSize24,
        sizeSeven = CoreTypography.textSize28,
        sizeEight = CoreTypography.textSize34,
        sizeNine = CoreTypography.textSize40
    ),
    weight: FontWeightSet2 = FontWeightSet2(),
    letterSpacing: LetterSpacing = LetterSpacing()
) {
    /**
     * Only family.default and letterSpacing.value are read from their wrappers, while the whole
     * weight set is passed on so each step gets lean, narrow and default variants.
     */
    val styleOne = TextStyleSet(family.default, size.sizeOne, lineHeight.sizeOne, weight, letterSpacing.value)
    val styleTwo = TextStyleSet(family.default, size.sizeTwo, lineHeight.sizeTwo, weight, letterSpacing.value)
    val styleThree = TextStyleSet(family.default, size.sizeThree, lineHeight.sizeThree, weight, letterSpacing.value)
    val styleFour = TextStyleSet(family.default, size.sizeFour, lineHeight.sizeFour, weight, letterSpacing.value)
    val styleFive = TextStyleSet(family.default, size.sizeFive, lineHeight.sizeFive, weight, letterSpacing.value)
    val styleSix = TextStyleSet(family.default, size.sizeSix, lineHeight.sizeSix, weight, letterSpacing.value)
    val styleSeven = TextStyleSet(family.default, size.sizeSeven, lineHeight.sizeSeven, weight, letterSpacing.value)
    val styleEight = TextStyleSet(family.default, size.sizeEight, lineHeight.sizeEight, weight, letterSpacing.value)
    val styleNine = TextStyleSet(family.default, size.sizeNine, lineHeight.sizeNine, weight, letterSpacing.value)

    /**
     * Equality compares the built styles, not the inputs. Instances made from different arguments
     * are equal whenever every resulting style matches.
     */
    // Named styles that components read by name (see TypographyStyleSets.kt).
    val title: HeadingScaleStyles.TitleStyles
        get() = headingScaleStyles.title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypographyStyles2) return false

        return styleOne == other.styleOne &&
            styleTwo == other.styleTwo &&
            styleThree == other.styleThree &&
            styleFour == other.styleFour &&
            styleFive == other.styleFive &&
            styleSix == other.styleSix &&
            styleSeven == other.styleSeven &&
            styleEight == other.styleEight &&
            styleNine == other.styleNine
    }

    /**
     * Mixes the nine style hashes in slot order with the 31 multiplier, over exactly the fields
     * equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = styleOne.hashCode()
        result = 31 * result + styleTwo.hashCode()
        result = 31 * result + styleThree.hashCode()
        result = 31 * result + styleFour.hashCode()
        result = 31 * result + styleFive.hashCode()
        result = 31 * result + styleSix.hashCode()
        result = 31 * result + styleSeven.hashCode()
        result = 31 * result + styleEight.hashCode()
        result = 31 * result + styleNine.hashCode()
        return result
    }

    companion object {
        /**
         * Every size and line height is Unspecified and every weight is minWeight, so all nine
         * steps are built from identical arguments.
         */
        val Default = TypographyStyles2(
            FontFamilySet.Default,
            TextSizes.Default,
            TextSizes.Default,
            FontWeightSet2.Default,
            LetterSpacing.Default
        )
    }
}
