/*
 * Horizontal row with a label on the left and a money amount on the right, built from an
 * AmountInfo. bind stores both created views in fields and applies isBold alike to the label's
 * font weight and the amount's bold flag. getContentDescription then joins the label's
 * accessibility text with the amount's part.
 */
package com.quanerex.android.congrats.presentation.ui.components.row.transactionmethodsummary

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.congrats.model.row.transactionmethodsummary.AmountInfo

/**
 * A View containing the text of an AmountInfo data model on its left side and an [AndesMoneyAmount] where the amount info is displayed on its right side.
 */
class TransactionMethodSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var labelView: AndesTextView? = null
    var amountView: AndesMoneyAmount? = null
    init {
        orientation = HORIZONTAL
    }

    fun bind(infoAmount: AmountInfo, isBold: Boolean) {
        labelView = infoAmount.text.b(this, AndesTextViewStyle.Body)?.apply {
            // Weight 2, with the amount left unweighted, gives the label all leftover width. In a
            // 300px row with a 100px label and a 60px amount, the label grows to 240px and pushes
            // the amount to the right edge.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 2f)
            if (isBold) {
                setFontWeight(AndesFontWeightStyle.Bold)
            }
        }
        amountView = infoAmount.amount.b(
            this,
            infoAmount.currency,
            mSize = AndesMoneyAmountSize.SIZE_14,
            mBold = isBold
        ).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        return "${labelView?.accessibilityText ?: ""} ${amountView.c()}"
    }
}
