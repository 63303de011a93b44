@file:JvmName("AndesMoneyAmountDiscountKt")
package com.quanerex.android.andes.components.moneyamount

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountSize
import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountStyle
import com.quanerex.android.andes.components.moneyamount.discount.localDiscountStyle
import com.quanerex.android.andes.components.text.AndesText

/**
 * Base implementation for money amount discount.
 * @param discount: The discount [Int] of money amount.
 * @param modifier: The modifier [Modifier] to be applied to this discount layout.
 * @param size: The size [size] for the text.
 * @param style: The discount [style] of money amount.
 */
@Composable
private fun AndesDiscountBase(
    discount: Int,
    modifier: Modifier,
    size: AndesMoneyAmountDiscountSize,
    style: AndesMoneyAmountDiscountStyle
) {
    // Merges the ambient discount style, a style built from the size, and the caller's style. When
    // the caller passes no style, the last one is the ambient style itself. Size and color below
    // are read from this merged result.
    val discountStyle = mergeStyles(
        localDiscountStyle,
        AndesMoneyAmountDiscountStyle(size),
        style
    )
    // Replaces whatever color the size's text style carries with the merged style's color.
    val contentTextStyle = discountStyle.size.textStyle.copy(
        color = discountStyle.color
    )
    val percentage = stringResource(AndesComponentStringIds.andes_components_discount_percentage)
    // The spoken label differs from the visible text. For a discount of 15, the screen shows 15
    // followed by the percentage string, while the label is 15, a space, then the accessibility
    // string.
    val accessibilityDescription =
        "$discount ${stringResource(AndesComponentStringIds.andes_components_discount_accessibility)}"

    // The row grows past the size's spacing when its content needs more height. That spacing is
    // only a floor.
    Row(
        modifier = componentName(modifier, true, "AndesMoneyAmountDiscount")
            .semantics {
                // Set on the row so the discount is announced as one unit.
                contentDescription = accessibilityDescription
            }
            .defaultMinSize(minHeight = discountStyle.size.spacing),
        horizontalArrangement = Arrangement.Start
    ) {
        // The row already announces the accessibility description, so the text is hidden from it.
        AndesText(
            text = "$discount$percentage",
            modifier = Modifier.clearAndSetSemantics {
            },
            style = contentTextStyle
        )
    }
}

/**
 * Implementation for money amount discount.
 * @param discount: The discount [Int] of money amount.
 * @param modifier: The modifier [Modifier] to be applied to this discount layout.
 * @param size: The size [size] for the text.
 * @param style: The discount [style] of money amount.
 */
@Composable
fun AndesMoneyAmountDiscount(
    discount: Int,
    modifier: Modifier = Modifier,
    size: AndesMoneyAmountDiscountSize = AndesMoneyAmountDiscountSize.defaultSize,
    style: AndesMoneyAmountDiscountStyle = localDiscountStyle.current
) = AndesDiscountBase(discount, modifier, size, style)
