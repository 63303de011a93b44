/*
 * Builds one row per footer item and appends it to the row container of the collapsable view. For
 * type "row", addItem fills a new CollapsableRowView with a title and a value (either plain text,
 * or a whole number plus separate decimals). It can also add a pill, a struck-through discount
 * amount and a secondary money amount. Any other type only shows the divider. The view is cast to
 * FooterCollapsableView for its context and container, so the presenter works only with that
 * implementation. Rows are appended in call order, and clearing them is up to the caller.
 */
package com.quanerex.android.discounts.payers.summary.view.resume.collapsable

import android.graphics.Paint
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.discounts.payers.summary.domain.model.footer.CollapsableItemContentFooter
import com.quanerex.android.discounts.payers.summary.domain.model.row.RowPill
import com.quanerex.android.discounts.payers.summary.view.resume.collapsable.row.CollapsableRowView
import com.quanerex.android.instore_ui_components.core.utils.AndesValueParser

class CollapsablePresenter internal constructor(
    val view: CollapsableView
) {
    /**
     * Used when an item gives no thousandsSeparator.
     */
    private val defaultDecimalsSpacer = "."
    /**
     * Used when an item gives no symbol.
     */
    private val defaultCurrencySymbol = "$"

    fun addItem(
        type: String,
        footer: CollapsableItemContentFooter
    ) {
        // Any CollapsableView that is not a FooterCollapsableView makes this cast throw.
        val rowView = CollapsableRowView((view as FooterCollapsableView).context)

        val itemPresenter = rowView.presenter
        // The cast gives access to the row's binding, which the contract type does not expose.
        val itemView = itemPresenter.view as CollapsableRowView

        when (type) {
            "row" -> {
                // When the title is null, the title view is left in its layout state.
                footer.title?.let {
                    itemView.binding.title.apply {
                        text = it.text
                        visibility = View.VISIBLE
                    }
                    // The color may be null, and in that case the row view's setter handles it.
                    itemPresenter.view.setTitleTextColor(it.style?.textColor)
                }

                footer.description?.let {
                    // Text takes precedence, so when text is present, number and decimals are
                    // ignored.
                    if (it.text != null) {
                        itemView.binding.value.apply {
                            text = it.text
                            visibility = View.VISIBLE
                        }
                    } else {
                        if (it.number != null) {
                            itemView.binding.value.apply {
                                // toInt drops any fraction, so 1234.99 passes 1234, and the cents
                                // are expected in decimals. The result of k3.b becomes the text.
                                text = k3.b(
                                    it.number!!.toInt(),
                                    it.thousandsSeparator ?: defaultDecimalsSpacer,
                                    it.symbol ?: defaultCurrencySymbol
                                )
                                visibility = View.VISIBLE
                            }
                        }

                        it.decimals?.let { decimalNumber ->
                            itemView.binding.valueDecimals.apply {
                                // No zero padding is added, so decimals 5 shows "5" and 50 shows
                                // "50".
                                text = decimalNumber.toInt().toString()
                                visibility = View.VISIBLE
                            }
                        }
                    }

                    // The color is applied even when neither text nor number was shown.
                    itemPresenter.view.setDescriptionTextColor(it.style?.textColor)
                }

                footer.pill?.let {
                    itemView.binding.pill.apply {
                        visibility = View.VISIBLE
                        // A new RowPill is built from the item's pill text and style and rendered
                        // on the row's pill view.
                        renderPill(
                            RowPill(it.text, it.style)
                        )
                    }
                }

                val discount = footer.discount
                // When a discount amount exists, it is shown struck through and discountAmount is
                // hidden. The secondary amount block below can show discountAmount again.
                discount?.amount?.let { amount ->
                    itemView.binding.summaryValue.apply {
                        text = k3.b(
                            amount.toInt(),
                            discount?.thousandsSeparator ?: defaultDecimalsSpacer,
                            discount?.symbol ?: defaultCurrencySymbol
                        )

                        // This assignment replaces all existing paint flags with strike-through
                        // alone.
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                        visibility = View.VISIBLE
                    }

                    itemView.binding.discountAmount.visibility = View.GONE
                } ?: run {
                    itemView.binding.summaryValue.visibility = View.GONE
                }

                // Decimals that are missing or 0 hide the field, while 99 shows "99" struck
                // through.
                discount?.decimals?.takeIf { it.toInt() > 0 }?.let {
                    itemView.binding.summaryValueDecimals.apply {
                        text = it.toInt().toString()
                        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        visibility = View.VISIBLE
                    }
                } ?: run {
                    itemView.binding.summaryValueDecimals.visibility = View.GONE
                }

                // This block runs after the discount blocks on purpose: a secondary amount hides
                // summaryValue and summaryValueDecimals even if they were just made visible.
                footer.secondaryMoneyAmount?.let {
                    itemView.binding.discountAmount.apply {
                        visibility = View.VISIBLE
                        setShowZerosDecimal(it.showZerosDecimal)
                        // Each string attribute is converted by AndesValueParser into the type the
                        // money component's setter expects.
                        setDecimalsStyle(AndesValueParser.parseDecimalsStyle(it.decimalsStyle))
                        setAmount(it.amount)
                        setCurrency(AndesValueParser.parseCurrency(it.currency))
                        setSize(AndesValueParser.parseSize(it.size))
                        setType(AndesValueParser.parseType(it.type))
                        setCountry(AndesValueParser.parseCountry(it.country))
                    }
                    itemView.binding.summaryValue.visibility = View.GONE
                    itemView.binding.summaryValueDecimals.visibility = View.GONE

                } ?: run {
                    // Without a secondary amount, discountAmount stays hidden whatever the
                    // discount block did.
                    itemView.binding.discountAmount.visibility = View.GONE
                }
            }
            else -> {
                // Any other item type is shown as a divider
                itemView.binding.divider.visibility = View.VISIBLE
            }
        }

        (view as FooterCollapsableView).binding.rowContainer.addView(rowView)
    }
}
