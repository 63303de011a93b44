/*
 * Renders a discount amount by delegating to AndesMoneyAmountDiscount. The properties' amount is
 * passed through unchanged, and the size is converted with mapToAndesDiscountSize.
 */
package com.quanerex.android.mp3.components.amount.discount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.mapToAndesDiscountSize
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable

@Composable
@Deprecated(message = "This component is deprecated. Please migrate to AndesMoneyAmountDiscount from AndesX Design System.")
fun FujiDiscountAmount(
    properties: FujiDiscountAmountProperties,
    modifier: Modifier = Modifier,
) {
    AndesMoneyAmountDiscount(
        discount = properties.amount,
        modifier = modifier.fujiSkeletonable(),
        size = mapToAndesDiscountSize(
            size = properties.size,
        ),
    )
}

@Preview
@Composable
fun FujiDiscountAmountPreview() {
    // Preview of a discount of 10 at SIZE_14, using the default modifier.
    FujiDiscountAmount(
        FujiDiscountAmountProperties(
            amount = 10,
            size = FujiAmountSize.SIZE_14,
        ),
    )
}
