/*
 * Renders a card with a bank section and an operation section taken from a
 * TransactionDetailWithOperationTransactionData, each with an icon, title and subtitle. The init
 * block binds the layout into binding first, then styles the card and fills both sections. Either
 * section may be null; then its title and subtitle are set to null and its icon is not loaded.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.mlkit_vision_common.c3
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DetailOperationBinding
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.SectionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.TransactionDetailWithOperationTransactionData

class DetailOperationView @JvmOverloads constructor(
    context: Context,
    val bodyItem: TransactionDetailWithOperationTransactionData,
) : CardView(context) {

    /**
     * Assigned once in init; the setup calls there read it, so they must stay after the
     * assignment.
     */
    private val binding: DetailOperationBinding

    init {
        binding = LayoutInflater.from(context)
            .inflate(LayoutIds.moneyin_v2_ui_components_detail_operation, this, false)
            .run {
                addView(this)
                DetailOperationBinding.bind(this)
            }
        radius = dpToPxFloat(6f, context)
        cardElevation = dpToPxFloat(16f, context)

        setupBankSection(bodyItem.bankSection)
        setupOperationSection(bodyItem.operationSection)
    }

    private fun setupBankSection(sectionData: SectionData?) {
        // The bank icon id goes through c3.b; a null result skips image loading but the texts are
        // still set.
        val bankIconUrl = c3.b(sectionData?.iconId)
        if (bankIconUrl != null) {
            binding.detailIcon.apply {
                setImageSource(bankIconUrl)
                canvasLoadImage(imageSource, {})
            }
        }

        binding.detailTitle.apply { text = sectionData?.title }
        binding.detailSubtitle.apply { text = sectionData?.subtitle }
    }

    private fun setupOperationSection(sectionData: SectionData?) {
        // Unlike the bank section, the operation icon id goes straight to setImageSource; a null
        // section or null iconId skips loading.
        sectionData?.iconId?.let {
            binding.operationIcon.apply {
                setImageSource(it)
                canvasLoadImage(imageSource, {})
            }
        }

        // Null section data clears both texts.
        binding.operationTitle.apply { text = sectionData?.title }
        binding.operationSubtitle.apply { text = sectionData?.subtitle }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
