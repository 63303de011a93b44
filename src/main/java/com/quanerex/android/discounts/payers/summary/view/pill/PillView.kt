/*
 * A pill label view that wraps a card layout. renderPill takes a RowPill and applies its text and
 * colors through the contract methods on this same view. Colors arrive as strings and fall back to
 * the given default when they are null or cannot be parsed.
 */
package com.quanerex.android.discounts.payers.summary.view.pill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.databinding.PillViewBinding
import com.quanerex.android.discounts.payers.summary.domain.model.row.RowPill

class PillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PillViewContract {

    val binding: PillViewBinding
    val presenter: PillPresenter

    init {
        // The layout is inflated without attaching it, then added as a single child, so the
        // binding must bind to that child rather than to this view.
        val root = LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_order_summary_pill_view, this, false)
        addView(root)
        binding = PillViewBinding.bind(root)
        presenter = PillPresenter(this)
    }

    override fun setBackgroundColor(color: String?) {
        binding.card.setCardBackgroundColor(
            ColorUtils.parseColorOrDefault(
                ColorRes.andes_orange_500,
                color
            )
        )
    }

    override fun setText(text: String, textColor: String?) {
        binding.pillText.apply {
            this.text = text
            setTextColor(
                ColorUtils.parseColorOrDefault(
                    ColorRes.white,
                    textColor
                )
            )
        }
    }

    fun renderPill(pill: RowPill) {
        // When the pill has no text, setText is skipped, so the text already on the label stays.
        pill.text?.let {
            presenter.view.setText(it, pill.style?.textColor)
        }
        val backgroundColor = pill.style?.backgroundColor
        // The background is applied even when the color is null, and in that case it falls back to
        // the default.
        presenter.view.setBackgroundColor(backgroundColor)
    }
}
