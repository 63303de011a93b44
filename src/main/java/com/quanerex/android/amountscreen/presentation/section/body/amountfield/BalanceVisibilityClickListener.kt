package com.quanerex.android.amountscreen.presentation.section.body.amountfield

import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import kotlin.jvm.internal.Ref

/**
 * The eye of the amount field's balance row (case 0 of the R8-merged AmountFieldClickListener,
 * which delegates here): each tap flips the shared flag, shows the amount or the currency symbol
 * and mask, and swaps the icon.
 */
class BalanceVisibilityClickListener(
    private val balanceVisibleRef: Ref.BooleanRef,
    private val amountFieldView: AmountFieldView,
    private val balanceAmount: AndesMoneyAmount,
    private val balanceAmountSymbol: AndesTextView?,
    private val balanceAmountMask: AndesTextView?,
    private val eyeIcon: ImageView
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The old value is read before the flip; the amount is the opposite of symbol and mask.
        val wasVisible = balanceVisibleRef.element
        balanceVisibleRef.element = !wasVisible
        // Keeps the view's flag equal to the ref shared with bindAmountField.
        amountFieldView.balanceVisible = balanceVisibleRef.element
        balanceAmount.visibility = if (!wasVisible) View.VISIBLE else View.GONE
        balanceAmountSymbol?.visibility = if (!balanceVisibleRef.element) View.VISIBLE else View.GONE
        balanceAmountMask?.visibility = if (!balanceVisibleRef.element) View.VISIBLE else View.GONE
        eyeIcon.apply {
            setImageResource(
                if (balanceVisibleRef.element) {
                    R.drawable.andes_ui_visibility_on_16
                } else {
                    R.drawable.andes_ui_visibility_off_16
                }
            )
            // Tints whichever icon was just set, as bindAmountField tints the first one.
            drawable.setTint(amountFieldView.activity.getColor(R.color.andes_gray_550))
        }
    }
}
