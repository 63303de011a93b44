/*
 * Renders an amount summary. setAmountInfo fills an optional title, the main money amount and an
 * optional list of detail rows, and each row is inflated from its own row binding into the
 * container. The title, divider, container and row descriptions are made visible only when their
 * data exists. No shown code hides them again, and rows are appended without clearing the
 * container, so repeated calls add more rows.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.common.dto.MoneyAmountDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupMoneyAmount
import com.quanerex.android.singleplayer.billpayments.common.utils.applyText
import com.quanerex.android.singleplayer.billpayments.databinding.AmountInfoListRowViewBinding
import com.quanerex.android.singleplayer.billpayments.databinding.AmountInfoViewBinding
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.result.dto.AmountInfoDTO
import com.quanerex.android.singleplayer.billpayments.result.dto.AmountInfoRowDTO
import com.mercadopago.android.px.core.presentation.extensions.visible

internal class AmountInfoView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding = AmountInfoViewBinding.bind(
        LayoutInflater
            .from(context)
            .inflate(LayoutIds.billpayments_amount_info_view, this, false)
            .also { addView(it) }
    )

    init {
        orientation = VERTICAL
    }

    private fun setupAmount(dto: MoneyAmountDTO) = binding.amount.setupMoneyAmount(dto)

    /**
     * A null or empty list leaves the divider and container as the layout set them. For a list of
     * two items, two row views are appended to the container in list order, and then the container
     * is shown.
     */
    private fun setupDetailList(list: List<AmountInfoRowDTO>?) {
        list?.run {
            if (isEmpty().not()) {
                binding.divider.visible()

                binding.container.apply {

                    for (item in this@run) {

                        // The row binding is inflated without a parent, so its root gets default
                        // layout params when it is added.
                        AmountInfoListRowViewBinding
                            .inflate(LayoutInflater.from(this@AmountInfoView.context))
                            .apply {

                                item.description?.also {
                                    description.applyText(it)
                                    description.visible()
                                }

                                // A row with a null amount leaves its amount view as inflated.
                                item.amount?.also {
                                    amount.setupMoneyAmount(it)
                                }
                            }
                            .apply {
                                // addView resolves to binding.container, the nearest receiver that
                                // has it, not to AmountInfoView itself.
                                root.also { addView(it) }
                            }
                    }

                    binding.container.visible()
                }
            }
        }
    }

    private fun setupTitle(title: String?) {
        title?.let { text ->
            binding.title.run {
                applyText(text)
                visible()
            }
        }
    }

    /**
     * The amount is not nullable, so every call sets the amount view, while the title and rows
     * depend on their fields.
     */
    fun setAmountInfo(amountInfo: AmountInfoDTO) {
        setupTitle(amountInfo.title)
        setupAmount(amountInfo.amount)
        setupDetailList(amountInfo.detailList)
    }
}
