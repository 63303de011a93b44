package com.quanerex.android.andes.components.moneyamount.discount

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.button.AndesButtonStyle
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.AndesTextStyleUtils
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The AndesMoneyAmountDiscount style. It contains the color and size for the
 * component.
 *
 * @property size the [AndesMoneyAmountDiscountSize] size
 * @property color the component color
 */
data class AndesMoneyAmountDiscountStyle(
    val size: AndesMoneyAmountDiscountSize,
    val color: Color = Color.Unspecified
) : Mapper<AndesMoneyAmountDiscountStyle> {

    /**
     * Creates an [AndesMoneyAmountDiscountStyle] with a specific [AndesTextStyle], spacing and [Color]
     */
    @Suppress("MagicNumber")
    constructor(
        textStyle: AndesTextStyle = AndesTextStyle(),
        spacing: Dp = Dp.Unspecified,
        color: Color = Color.Unspecified
    ) : this(AndesMoneyAmountDiscountSize(textStyle, spacing), color)

    /**
     * Updates the [AndesMoneyAmountDiscountSize] and the color with non default values
     *
     * @param other the [AndesMoneyAmountDiscountStyle] used to merge
     * @return the merged [AndesMoneyAmountDiscountStyle]
     */
    override fun map(other: AndesMoneyAmountDiscountStyle): AndesMoneyAmountDiscountStyle {
        // The size is rebuilt only when other carries a non-default text style or a specified
        // spacing. Otherwise this size is kept as it is.
        val newSize = if (!AndesTextStyleUtils.isDefault(other.size.textStyle) ||
            !other.size.spacing.isUnspecified
        ) {
            val mergedTextStyle = size.textStyle.merge(other.size.textStyle)
            // Unspecified spacing falls back to this size's spacing, so 22.dp merged with
            // Unspecified stays 22.dp.
            val spacing = if (other.size.spacing.isUnspecified) size.spacing else other.size.spacing
            AndesMoneyAmountDiscountSize(textStyle = mergedTextStyle, spacing = spacing)
        } else {
            size
        }
        // Color.Unspecified in other means "no override" and keeps this color.
        val color = if (other.color == Color.Unspecified) color else other.color
        return AndesMoneyAmountDiscountStyle(size = newSize, color = color)
    }

    companion object StylePresets {

        private val defaultButtonStyle = AndesButtonStyle()

        /**
         * This is composable because it reads the large preset and the discount color from
         * AndesTheme.
         */
        @Composable
        internal fun default(): AndesMoneyAmountDiscountStyle {
            return AndesMoneyAmountDiscountStyle(
                AndesMoneyAmountDiscountSize.large(),
                AndesTheme.colors.palette.discount.main
            )
        }
    }
}
