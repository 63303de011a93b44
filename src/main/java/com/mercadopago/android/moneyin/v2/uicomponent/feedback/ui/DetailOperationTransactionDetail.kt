/*
 * Renders a card with two sections taken from one transaction data object: a bank section and an
 * operation section. Each section has an optional icon, a title and a subtitle. The constructor
 * inflates and binds the layout, styles the card, and then fills the bank section before the
 * operation section. Both setup methods read the binding field, so it has to be assigned in init
 * before they are called. bodyItem stays readable from outside after construction.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.google.android.gms.internal.mlkit_vision_common.J4
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.isp.softpos.tte.reader.di.ImageLoadCallback
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DetailOperationTransactionDetailBinding
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.SectionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.TransactionDetailWithOperationTransactionData

class DetailOperationTransactionDetail @JvmOverloads constructor(
    context: Context,
    val bodyItem: TransactionDetailWithOperationTransactionData,
) : CardView(context) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned once in init, before any setup method runs, and never replaced afterwards.
     */
    private val binding: DetailOperationTransactionDetailBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_ui_components_detail_operation, this, false)
        addView(view)
        binding = DetailOperationTransactionDetailBinding.bind(view)

        radius = AndesMessageHelper.dpToPx(6f, context)
        cardElevation = AndesMessageHelper.dpToPx(16f, context)
        // Either section may be null. In that case its title and subtitle are cleared and no icon
        // is loaded.
        setupBankSection(bodyItem.bankSection)
        setupOperationSection(bodyItem.operationSection)
    }

    private fun setupBankSection(bankSection: SectionData?) {
        // The bank icon is loaded only when this call returns a non-null value. Otherwise the icon
        // view keeps whatever the layout gives it.
        J4.f(bankSection?.iconId)?.let { iconId ->
            binding.bankIcon.apply {
                imageSource = iconId
                canvasLoadImage(imageSource, ImageLoadCallback(9))
            }
        }
        // These are set even when the section is missing, which leaves both texts empty.
        binding.bankTitleText.text = bankSection?.title
        binding.bankSubtitleText.text = bankSection?.subtitle
    }

    private fun setupOperationSection(operationSection: SectionData?) {
        // Unlike the bank section, the raw icon id is used here. A null section or a null id skips
        // the icon load.
        operationSection?.let { sectionData ->
            sectionData.iconId?.let { iconId ->
                binding.operationIcon.apply {
                    imageSource = iconId
                    canvasLoadImage(imageSource, ImageLoadCallback(10))
                }
            }
        }
        // Like the bank texts, these are cleared when the section is null.
        binding.operationTitleText.text = operationSection?.title
        binding.operationSubtitleText.text = operationSection?.subtitle
    }
}
