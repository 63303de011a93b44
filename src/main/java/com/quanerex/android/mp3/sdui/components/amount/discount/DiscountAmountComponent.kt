/*
 * Renders a server-driven discount amount by handing the decoded amount and size to the
 * FujiDiscountAmount composable. Render reads the params once per composition, passes the caller's
 * modifier through unchanged, and adds no layout of its own.
 */
package com.quanerex.android.mp3.sdui.components.amount.discount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.amount.discount.FujiDiscountAmount
import com.quanerex.android.mp3.components.amount.discount.FujiDiscountAmountProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("discount_amount")
class DiscountAmountComponent : FujiSDUIComponent<DiscountAmountParams> {

    @Composable
    override fun Render(params: DiscountAmountParams, modifier: Modifier) {
        // The size enum is unwrapped through its value property, while amount goes through as the
        // same Int it was decoded with.
        FujiDiscountAmount(
            properties = FujiDiscountAmountProperties(
                amount = params.amount,
                size = params.size.value
            ),
            modifier = modifier
        )
    }
}
