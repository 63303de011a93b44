/*
 * Applies a caller-given text size lowered by a step chosen from the screen width in dp and the
 * count of digit characters in the text already shown, so the text must be set before
 * setResponsiveFontSize is called.
 */
package com.quanerex.android.wallet.home.api.common.balance.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class BalanceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Shrinks the given size by an amount that depends on the screen width in dp
    // and on how many digits the shown balance has.
    fun setResponsiveFontSize(size: Float) {
        // Width in dp is pixels over density/160, so a 1080 px screen at 480 dpi gives 1080 / 3 =
        // 360.
        val sw = (resources.displayMetrics.widthPixels / (resources.displayMetrics.densityDpi.toFloat() / 160)).toInt()
        val text = text
        // Only digits count, so "1.234,56" has length 6 here.
        val busString = sequence {
                for (c in text) {
                    if (c.isDigit()) {
                        yield(c)
                    }
                }
            }.joinToString("")

        var recommendedDpsDiff = 0f
        // A width of exactly 320 dp takes the narrow branch; with 8 digits a 360 dp screen
        // subtracts 6 while a 320 dp one subtracts 10.
        if(sw> TOUCHHOLE_WIDTH_LARGE){
            recommendedDpsDiff = when(busString.length){
                in 0..7 -> 0f
                in 8..9 -> TOUCHHOLE_DP_DIFF_XL
                else -> TOUCHHOLE_DP_DIFF_DEFAULT
            }
        }else{
            recommendedDpsDiff = when(busString.length){
                in 0..6 -> TOUCHHOLE_DP_DIFF_XL
                in 7..8 -> TOUCHHOLE_DP_DIFF_DEFAULT
                else -> TOUCHHOLE_DP_DIFF_LG
            }
        }
        // The result is in sp, so a size of 32 minus 10 gives 22sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size - recommendedDpsDiff)
    }

    companion object {
        private const val TOUCHHOLE_WIDTH_LARGE = 320
        private const val TOUCHHOLE_DP_DIFF_XL = 6f
        private const val TOUCHHOLE_DP_DIFF_DEFAULT = 10f
        private const val TOUCHHOLE_DP_DIFF_LG = 14f
    }
}
