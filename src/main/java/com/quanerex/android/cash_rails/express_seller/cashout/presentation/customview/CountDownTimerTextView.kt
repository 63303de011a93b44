/*
 * Plain AppCompatTextView that adds one mutable field, timer, holding a CountDownHolder or null;
 * it adds no drawing or timing logic itself.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities.CountDownHolder

internal class CountDownTimerTextView(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    var timer: CountDownHolder? = null
}
