/*
 * Lays out an optional icon followed by a one-line green discount text in a horizontal, vertically
 * centred row. Both constructors funnel into setUp, which adds the icon and then the text as
 * children, and then applies size and discount through their property setters. The size setter
 * scales the text and makes the icon a matching square; the discount setter fills the text from a
 * string resource. Accessibility falls back to that text when no content description was set.
 */
package com.quanerex.android.andesui.moneyamount

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize

/**
 * A discount beside an amount: "[discount]% OFF" in green, at the text size of [size], with an
 * optional [icon] before it. Reads as its text to accessibility services.
 */
class AndesMoneyAmountDiscount : LinearLayout {

    /**
     * Both children are created with this view's context, but only setUp adds them to the layout.
     */
    private val iconView = ImageView(context)
    private val textView = TextView(context)
    private var sizeValue: AndesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT
    private var discountValue: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        var discount = 0
        var size = AndesMoneyAmountSize.DEFAULT
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesMoneyAmountDiscount, defStyleAttr, 0)
            try {
                discount = a.getInt(R.styleable.AndesMoneyAmountDiscount_andesMoneyAmountDiscount, 0)
                // A missing size attribute gives a null string, and fromString maps null to
                // DEFAULT (SIZE_24).
                size = AndesMoneyAmountSize.fromString(a.getString(R.styleable.AndesMoneyAmountDiscount_andesMoneyAmountDiscountSize))
            } finally {
                a.recycle()
            }
        }
        setUp(discount, size)
    }

    constructor(context: Context, discount: Int, size: AndesMoneyAmountSize) : super(context) {
        setUp(discount, size)
    }

    /** The percentage shown. */
    var discount: Int
        get() = discountValue
        set(value) {
            discountValue = value
            // The percentage is passed as the format argument of the string resource; the stored
            // value is not clamped.
            textView.text = context.getString(R.string.andes_money_amount_discount, value)
        }

    /** The picture before the text; null shows none. */
    var icon: Drawable?
        get() = iconView.drawable
        set(value) {
            iconView.setImageDrawable(value)
            iconView.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    /** The text size of the discount, and of its icon. */
    var size: AndesMoneyAmountSize
        get() = sizeValue
        set(value) {
            sizeValue = value
            // The text is 60% of the amount size: SIZE_24 gives 14.4 sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.textSizeSp * DISCOUNT_TEXT_RATIO)
            // The icon side uses the same sp value converted to pixels and truncated. At a scaled
            // density of 2.0, 14.4 sp is 28.8, so the side is 28 px and marginEnd is 7 px.
            val side = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.textSizeSp * DISCOUNT_TEXT_RATIO, resources.displayMetrics).toInt()
            iconView.layoutParams = LayoutParams(side, side).apply { marginEnd = side / 4 }
        }

    private fun setUp(discount: Int, size: AndesMoneyAmountSize) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(ContextCompat.getColor(context, R.color.andes_color_green_500))
        textView.maxLines = 1
        // The icon starts hidden, and only a non-null icon makes it visible.
        iconView.visibility = View.GONE
        addView(iconView)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        this.size = size
        this.discount = discount
    }

    /**
     * A content description set from outside wins; otherwise the discount text is read.
     */
    override fun getContentDescription(): CharSequence? = super.getContentDescription() ?: textView.text

    private companion object {
        /** The discount is set smaller than the amount it stands beside. */
        const val DISCOUNT_TEXT_RATIO = 0.6f
    }
}
