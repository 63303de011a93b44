/*
 * Chooses the toolbar icon color for each header type.
 */
package com.quanerex.android.amountscreen.model.header

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.amountscreen.AmountScreenColors
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver

internal fun HeaderType.getToolbarIconColorFromType(context: Context): Int = when (this) {
    HeaderType.FLOW -> {
        // For FLOW, passes the brand text color token together with the flow icon resource color
        // to ColorTokenResolver.
        ColorTokenResolver.getThemeColor(
            AndesColorTokens.andesColorTextBrand,
            ContextCompat.getColor(
                context,
                AmountScreenColors.amount_screen_header_flow_icon_color
            ),
            context
        )
    }
    // TRANSPARENT reads a fixed resource color without any theme lookup. The when has no else
    // branch, so adding a HeaderType value fails to compile until it is handled here.
    HeaderType.TRANSPARENT -> ContextCompat.getColor(
        context,
        AmountScreenColors.amount_screen_header_transparent_icon_color
    )
}
