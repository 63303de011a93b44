/*
 * Shows one amount option as a rounded, raised card holding a title text and a money amount, both
 * inflated into this card. The two inner views are found lazily on first use. The chooserOption
 * setter pushes an option's title, style, amount, currency and optional corner radius and
 * elevation into them. setVisualValues and setupAmountMarginBottom later adjust margins and
 * heights on the same views so callers can size each card.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.isp.point.softpos.R

internal class ChooserAmountOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): CardView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.softpos_component_chooser_amount_option_view, this)
        // Keeps content inside the rounded corners and pads the card so its shadow has room to
        // draw.
        preventCornerOverlap = true
        useCompatPadding = true
        elevation = context.resources.getDimension(R.dimen.softpos_ui_1m)
        radius = context.resources.getDimension(R.dimen.softpos_ui_075m)
        // A new id is generated only when none came from XML or the caller, so an existing id is
        // never overridden.
        if(id == View.NO_ID)
            id = View.generateViewId()
    }

    /**
     * Each lookup runs once, on first access after init has inflated the layout, and the result is
     * then cached.
     */
    private val titleLazy: Lazy<AndesTextView> = lazy { findViewById(R.id.softposChooserAmountViewItemTitle) }
    private val amountLazy: Lazy<AndesMoneyAmount> = lazy { findViewById(R.id.softposChooserAmountViewItemAmount) }
    private val chooserAmountViewItemTitle: AndesTextView
        get() = titleLazy.value
    private val chooserAmountViewItemAmount: AndesMoneyAmount
        get() = amountLazy.value

    var chooserOption: ChooserOption? = null
        set(value) {
            // A null option leaves the views showing their previous values; only the stored field
            // is cleared.
            value?.let { option ->
                chooserAmountViewItemTitle.apply {
                    text = option.title
                    style = option.style
                    lineHeight = context.resources.getDimension(R.dimen.softpos_ui_fontsize_small).toInt()
                }
                chooserAmountViewItemAmount.apply {
                    setTextColor(R.color.softpos_andes_blue_ml_500)
                    amount = option.amount
                    currency = option.currency
                    decimalsStyle = option.decimalsStyle
                    size = option.size
                }
                // These replace the init defaults only when the option supplies them.
                option.radius?.let { radius = it.toFloat() }
                option.elevation?.let { cardElevation = it.toFloat() }
                // The description is built from the option id; for example, id 3 gives payment_3.
                contentDescription = "payment_${option.id}"
                requestLayout()
            }
            field = value
        }

    fun setVisualValues(verticalMargin: Int, internalMargin: Int, imageHeight: Int) {
        chooserAmountViewItemTitle.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(params.marginStart, verticalMargin, params.marginEnd, 0)
            params.height = imageHeight
            layoutParams = params
        }
        chooserAmountViewItemAmount.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(params.marginStart, (verticalMargin / 2), params.marginStart, internalMargin)
            layoutParams = params
        }
    }

    /**
     * The title's existing params object is changed in place, so the requestLayout call below is
     * what applies the new margin; a null margin leaves it unchanged.
     */
    fun setupAmountMarginBottom(imgBottomMargin: Float?) {
        chooserAmountViewItemTitle.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            imgBottomMargin?.let { params.bottomMargin = it.toInt() }
        }
        chooserAmountViewItemTitle.requestLayout()
    }
}
