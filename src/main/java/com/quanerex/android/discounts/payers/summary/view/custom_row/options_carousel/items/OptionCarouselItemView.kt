/*
 * Inflates a carousel option card into this layout and switches its look between selected and
 * deselected through one styling routine. Both state methods only pass different resources to
 * applyStyle. setText colours the label separately, so whichever runs last decides the label
 * colour. The presenter is built over this view after the binding exists.
 */
package com.quanerex.android.discounts.payers.summary.view.custom_row.options_carousel.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.discounts.payers.AndesColorRes
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.FontRes
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.databinding.OptionsCarouselItemBinding

internal class OptionCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CarouselItemView {

    val binding: OptionsCarouselItemBinding
    val presenter: OptionCarouselItemPresenter

    init {
        // Inflated with this as parent but not attached, so its layout params suit
        // ConstraintLayout; addView below attaches it once.
        val carouselItem = LayoutInflater.from(context).inflate(
            DiscountsPayersLayouts.discounts_payers_order_summary_options_carousel_item_view,
            this,
            false
        )
        addView(carouselItem)

        // Bound to the inflated child, which is the root of the item layout, not to this.
        binding = OptionsCarouselItemBinding.bind(carouselItem)
        presenter = OptionCarouselItemPresenter(this)
    }

    override fun setBackgroundDeselected() = applyStyle(
        strokeColor = AndesColorRes.andesColorGray70,
        strokeWidth = Dimens.ui_0125m,
        backgroundColor = ColorRes.andes_white,
        font = FontRes.andes_font_regular,
        textColor = AndesColorRes.andesColorGray900
    )

    override fun setBackgroundSelected() = applyStyle(
        strokeColor = AndesColorRes.andesColorFillAccent,
        strokeWidth = Dimens.discounts_payers_order_summary_selected_tip_stroke_width,
        backgroundColor = ColorRes.discounts_payers_andes_blue_100,
        font = FontRes.andes_font_semibold,
        textColor = AndesColorRes.andesColorFillAccent
    )

    /**
     * Forces the label visible, and its colour replaces the one from applyStyle until the next
     * style call.
     */
    override fun setText(text: String, textColor: String?) = with(binding.text) {
        visibility = View.VISIBLE
        setText(text)
        // The nullable textColor string is passed along with the primary text colour resource as
        // the fallback.
        setTextColor(
            ColorUtils2.parseColorOrDefault(
                ColorRes.andes_text_color_primary,
                textColor
            )
        )
    }

    /**
     * strokeColor and textColor are resolved through getColorFromAttr, backgroundColor as a colour
     * resource, and strokeWidth as a dimension rounded to whole pixels, so each argument needs the
     * matching kind of id.
     */
    fun applyStyle(
        strokeColor: Int,
        strokeWidth: Int,
        backgroundColor: Int,
        font: Int,
        textColor: Int
    ) {
        binding.card.strokeColor = AndesColorUtils.getColorFromAttr(context, strokeColor)
        binding.card.strokeWidth = resources.getDimensionPixelSize(strokeWidth)
        binding.text.apply {
            typeface = ResourcesCompat.getFont(context, font)
            setTextColor(AndesColorUtils.getColorFromAttr(context, textColor))
        }
        binding.container.setBackgroundColor(resources.getColor(backgroundColor, null))
    }
}
