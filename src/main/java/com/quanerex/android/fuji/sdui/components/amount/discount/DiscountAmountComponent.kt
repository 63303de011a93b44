/*
 * Maps a server-sent "discount_amount" component onto one call to N.b. The params supply the
 * amount and an optional DiscountAmountSize, and the caller supplies the modifier. Render
 * translates the size into the matching a.a member and passes null as the final argument.
 */
package com.quanerex.android.fuji.sdui.components.amount.discount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.N
import com.quanerex.android.andes.components.moneyamount.discount.a
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

/**
 * Component for rendering a discount amount.
 */
@Serializable
@FujiSDUIComponentType("discount_amount")
internal data class DiscountAmountComponent(
    override val id: String,
    override val params: DiscountAmountParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<DiscountAmountParams> {

    @Composable
    /**
     * Composable that renders the discount amount in the size given by the params.
     */
    override fun Render(modifier: Modifier) {
        // The amount and modifier are forwarded unchanged; only the size is converted before the
        // call.
        N.b(
            amount = params.amount,
            modifier = modifier,
            size = when (params.size) {
                // This when covers all twelve DiscountAmountSize constants plus null, so adding a
                // constant won't compile until it gets a branch here. The a.a member names don't
                // follow the enum's order, so check each pairing individually when editing.
                DiscountAmountSize.TINY -> a.a.f()
                DiscountAmountSize.X_SMALL -> a.a.k()
                DiscountAmountSize.SMALL -> a.a.e()
                DiscountAmountSize.MEDIUM -> a.a.c()
                DiscountAmountSize.LARGE -> a.a.b()
                DiscountAmountSize.X_LARGE -> a.a.i()
                DiscountAmountSize.HUGE -> a.a.a()
                DiscountAmountSize.X_HUGE -> a.a.h()
                DiscountAmountSize.MEGA -> a.a.d()
                DiscountAmountSize.X_MEGA -> a.a.j()
                DiscountAmountSize.ULTRA -> a.a.g()
                DiscountAmountSize.X_ULTRA -> a.a.l()
                // Without a size, the library's default size is used
                null -> a.a.d
            },
            null
        )
    }
}
