/*
 * Builds one row per fixed-footer model inside a white container and records its own height for
 * the footer around it. bindFooters clears the container, then creates a FixedRowView for each
 * model in list order. Each row is filled either as a text row with a title and an amount or as a
 * button with a deeplink. Fields are shown only when present, and only rows of type action get the
 * summary listener.
 */
package com.quanerex.android.discounts.payers.summary.view.footer.fixed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.RowContainerBinding
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.discounts.payers.summary.domain.model.footer.FixedFooter
import com.quanerex.android.discounts.payers.summary.view.footer.fixed.row.FixedRowView
import com.quanerex.android.discounts.payers.summary.view.listener.SummaryClickListener

internal class FooterFixedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FixedFooterView {

    /**
     * Updated in onSizeChanged, so it holds the last laid-out height and is 0 before the first
     * layout.
     */
    var viewHeight: Int = 0
        private set

    val binding: RowContainerBinding
    val presenter: FixedFooterPresenter

    init {
        LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_order_summary_footer_fixed_view, this)
        binding = RowContainerBinding.bind(this)
        presenter = FixedFooterPresenter(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
    }

    fun bindFooters(model: List<FixedFooter>, listener: SummaryClickListener?) = with(binding) {
        // Clearing first makes each call replace the rows instead of appending to them; an empty
        // list leaves just the white container.
        rowContainer.removeAllViews()
        rowContainer.setBackgroundColor(Color.WHITE)

        model.forEach { footer ->
            val content = footer.content
            val type = footer.type
            val row = FixedRowView(context)

            // Only the exact string row takes this branch; any other type, action included, is
            // rendered as a button.
            if (type == "row") {
                content.title?.let { title ->
                    title.text?.let { titleText ->
                        val titleView = row.binding.title
                        titleView.text = titleText
                        titleView.visibility = View.VISIBLE
                    }
                    title.style?.let { style ->
                        style.color?.let { row.setTitleTextColor(it) }
                        style.size?.let { row.setTitleTextSize(it) }
                    }
                }
                content.description?.let { description ->
                    description.amount?.let { amount ->
                        val symbol = description.symbol ?: "$"
                        val thousandsSeparator = description.thousandsSeparator ?: "."
                        val amountView = row.binding.amount
                        // The amount passes through toInt() before formatting; digits after the
                        // point are shown only through the decimals field below.
                        amountView.text = k3.b(amount.toInt(), thousandsSeparator, symbol)
                        amountView.visibility = View.VISIBLE
                    }
                    description.decimals?.let { decimals ->
                        val decimalsView = row.binding.decimals
                        // Shown as a plain integer string, with no separator or padding added.
                        decimalsView.text = decimals.toInt().toString()
                        decimalsView.visibility = View.VISIBLE
                    }
                    description.style?.let { style ->
                        style.color?.let { row.setDescriptionTextColor(it) }
                        style.size?.let { row.setDescriptionTextSize(it) }
                    }
                }
            } else {
                content.title?.text?.let { buttonText ->
                    val button = row.binding.button
                    button.text = buttonText
                    button.visibility = View.VISIBLE
                }
                content.deeplink?.let { deeplink ->
                    // Click handler for the action button, bound to its deeplink
                    row.binding.button.setOnClickListener(ShareDeliveryClickListener(row, deeplink, 13))
                }
            }

            // Every row is made focusable, whatever its type.
            row.binding.root.isFocusable = true
            // A non-action button still gets its deeplink click handler but never the summary
            // listener; with a null listener, no row gets one.
            if (type == "action" && listener != null) {
                row.setListener(listener)
            }
            rowContainer.addView(row)
        }
    }

    companion object
}
