/*
 * Draws a rounded pill inside a card, with HTML-formatted text and an optional left or right icon
 * loaded by path. init inflates the layout, looks up the child views and sets the card's corner
 * radius from a styled attribute, which defaults to 8dp. bindPill is the main entry point. It
 * hides the pill when there is no text; otherwise it applies the text and color, an optional bold
 * style, the background, the icon and extra start padding. The public setters for padding, text
 * size, measured width and corner radius work on the same chip views and can adjust the pill after
 * binding.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.StyleRes
import com.quanerex.android.discounts.payers.StyleableIds
import com.quanerex.android.discounts.payers.core.utils.AccessibilityDelegate
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

class DiscountGroupPillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), PillView {

    private val chipContainer: LinearLayout
    private val chipText: TextView
    private val rightIcon: CanvasImageView
    private val leftIcon: CanvasImageView
    private val chipCard: CardView
    private val pillState = PillState()

    init {
        inflate(context, DiscountsPayersLayouts.discounts_payers_pill_view, this)

        chipContainer = findViewById(PayersViewIds.discounts_payers_chip_view_container)
        chipText = findViewById(PayersViewIds.discounts_payers_chip_view_text)
        rightIcon = findViewById(PayersViewIds.discounts_payers_pill_right_icon)
        leftIcon = findViewById(PayersViewIds.discounts_payers_pill_left_icon)
        chipCard = findViewById(PayersViewIds.discounts_payers_chip_card_view)

        ViewCompat.q0(chipCard, AccessibilityDelegate())

        setBackgroundColor(resources.getColor(ColorRes.andes_transparent))

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.DiscountGroupPillView)
        // If the attribute is not set in XML, the radius defaults to 8dp converted to pixels.
        val radius = typedArray.getDimension(
            StyleableIds.DiscountGroupPillView_pillCornerRadius,
            DimensionUtils.dpToPx(8, context)
        )
        chipCard.radius = radius
        // The typed array is recycled once the single value has been read.
        typedArray.recycle()
    }

    fun bindPill(
        pill: DiscountGroupPill,
        showFirstPillRightIcon: Boolean?,
        showSecondPillText: Boolean?,
        hasChipsOnLeft: Boolean?
    ) {
        // Null or empty text makes the pill GONE, and the method returns before any other property
        // is applied.
        if (pill.text.isNullOrEmpty()) {
            visibility = GONE
            return
        }

        pill.text?.let {
            setText(it, pill.textColor)
            // Only an explicit true applies the bold style; null counts as false.
            if (showSecondPillText == true) {
                setBoldText()
            }
        }
        pill.backgroundColor?.let { setBackground(it) }
        // The flag is passed as isLeftIcon, so true puts the icon into leftIcon and false or null
        // puts it into rightIcon.
        pill.icon?.let { setIcon(it, showFirstPillRightIcon == true) }

        if (hasChipsOnLeft == true) {
            addStartPadding()
        }
    }

    fun getSize(): Int {
        // The card is measured on demand, so a width is available even before a layout pass has
        // run.
        chipCard.measure(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        return chipCard.measuredWidth
    }

    private fun addStartPadding() {
        val paddingStart = resources.getDimensionPixelSize(Dimens.ui_2_5m)
        // The guard stops repeated binds from stacking padding. With a start padding of 0 and a
        // dimension of 20px, the left padding becomes 20. A second call sees 20, which is not
        // below 20, and skips.
        if (chipContainer.paddingStart < paddingStart) {
            chipContainer.setPadding(
                chipContainer.paddingLeft + paddingStart,
                chipContainer.paddingTop,
                chipContainer.paddingRight,
                chipContainer.paddingBottom
            )
            chipContainer.requestLayout()
        }
    }

    override fun setBackground(backgroundColor: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, and the
        // same holds for the text color below.
        chipCard.setCardBackgroundColor(Color.parseColor(backgroundColor))
    }

    override fun setText(text: String, textColor: String?) {
        // The text is shown as parsed HTML, but the raw string is what gets passed to the content
        // description.
        val labelSpannable = Html.fromHtml(text)
        chipText.let {
            it.text = labelSpannable
            textColor?.let { color ->
                it.setTextColor(Color.parseColor(color))
            }
            AccessibilityLabelUtils.applyContentDescription(context, it, text)
        }
    }

    override fun setBoldText() {
        // setTextAppearance replaces the color and size with those from the style, so the current
        // color is saved and the size is set again afterwards.
        val colorBkp = chipText.currentTextColor
        chipText.setTextAppearance(StyleRes.MLFont_Bold)
        chipText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            chipText.resources.getDimension(Dimens.discounts_payers_detail_discount_group_second_pill_text_size)
        )
        chipText.setTextColor(colorBkp)
    }

    override fun setIcon(icon: String, isLeftIcon: Boolean) {
        // The other icon view is left untouched.
        val iconContainer = if (isLeftIcon) leftIcon else rightIcon
        ImageLoader.ImageRequest().apply {
            setTarget(iconContainer)
            setPath(icon)
            // The icon's visibility changes only when the load finishes, so it keeps its previous
            // visibility until then.
            onSuccess = { iconContainer.visibility = VISIBLE }
            onError = { iconContainer.visibility = GONE }
        }.load()
    }

    fun setVerticalPaddingText(padding: Int) {
        // Only vertical padding is set, and horizontal padding on the text is cleared to 0.
        chipText.setPadding(
            0,
            padding,
            0,
            padding
        )
    }

    fun setTextSize(size: Float) {
        // The size is taken as raw pixels, not as sp.
        chipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setAdjustCornerRadius() {
        chipCard.run {
            val measuredHeight = t3.b(this)
            // When the value is positive, the radius becomes half of it using integer division.
            // For example, 40 gives 20 and 41 also gives 20, which gives the pill rounded ends.
            if (measuredHeight > 0) {
                radius = (measuredHeight / 2).toFloat()
            }
        }
    }

    companion object
}
