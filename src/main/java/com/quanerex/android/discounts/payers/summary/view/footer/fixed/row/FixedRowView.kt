/*
 * A ConstraintLayout that inflates the fixed footer row layout into itself and styles its title
 * and value texts from plain strings. Sizes go through SizeType.dimensionFor, with the LARGE font
 * size as fallback, and are then resolved to pixels through resources. Colors are parsed with
 * ColorUtils, with the primary text color as fallback. The binding must exist before the presenter
 * is built, because the presenter gets this view as its view.
 */
package com.quanerex.android.discounts.payers.summary.view.footer.fixed.row

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.databinding.OrderSummaryFixedRowBinding
import com.quanerex.android.discounts.payers.summary.domain.model.footer.SizeType
import com.quanerex.android.discounts.payers.summary.view.listener.SummaryClickListener

class FixedRowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), FixedFooterRowView {

    val binding: OrderSummaryFixedRowBinding
    val presenter: FixedRowPresenter

    lateinit var listener: SummaryClickListener

    init {
        // Passing this as the root attaches the inflated children directly to this layout, which
        // is why the binding can then bind to this.
        LayoutInflater.from(context)
            .inflate(DiscountsPayersLayouts.discounts_payers_order_summary_footer_fixed_row_view, this)
        binding = OrderSummaryFixedRowBinding.bind(this)
        // The presenter is built last, after binding is assigned, so anything reached through
        // presenter.view is already inflated.
        presenter = FixedRowPresenter(this)
    }

    override fun setTitleTextSize(size: String) {
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to keep it
        // from being scaled a second time.
        binding.fixedRowTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            SizeType
                .dimensionFor(size, SizeType.LARGE.fontSize)
                .let(binding.fixedRowTitle.resources::getDimension)
        )
    }

    override fun setTitleTextColor(textColor: String) {
        // The fallback color is resolved against the current context on every call and is used
        // when textColor cannot be parsed.
        val defaultColor = ContextCompat.getColor(context,
            ColorRes.andes_text_color_primary)
        binding.fixedRowTitle.setTextColor(ColorUtils.parseColorOrDefault(defaultColor, textColor))
    }

    override fun setDescriptionTextColor(textColor: String) {
        val defaultColor = ContextCompat.getColor(context,
            ColorRes.andes_text_color_primary)
        binding.fixedRowValue.setTextColor(ColorUtils.parseColorOrDefault(defaultColor, textColor))
        // The decimals text gets the same parsed color as the whole part, so the two halves of the
        // value always match.
        binding.fixedRowValueDecimals.setTextColor(ColorUtils.parseColorOrDefault(defaultColor, textColor))
    }

    override fun setDescriptionTextSize(size: String) {
        binding.fixedRowValue.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            SizeType
                .dimensionFor(size, SizeType.LARGE.fontSize)
                .let(binding.fixedRowValue.resources::getDimension)
        )
    }
}
