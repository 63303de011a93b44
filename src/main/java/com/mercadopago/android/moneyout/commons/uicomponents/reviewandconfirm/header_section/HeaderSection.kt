/*
 * Custom ConstraintLayout that shows a transfer header. bindHeader writes the title, the currency
 * symbol, the amount split into integer and decimal views, and optional tax and description texts.
 * The layout is inflated and added in the constructor, so binding can be used right away.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.header_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.HeaderSectionBinding

class HeaderSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding =
            HeaderSectionBinding.bind(
                    LayoutInflater.from(context).inflate(
                            R.layout.moneyout_header_section,
                            this,
                            false
                    ).also { addView(it) }
            )

    fun bindHeader(header: Header) {
        binding.title.text = header.title
        // Format with '@' as decimal separator so the integer and decimal parts can be split apart
        val txSplit = header.transferAmount.value.d(
                        symbols = AuthenticationFacade.getSiteId().r().apply { decimalSeparator = '@'}
                ).split('@').let { it.first() to it.last() }

        binding.currencySymbol.text = header.transferAmount.currencySymbol
        binding.amount.text = txSplit.first
        // An empty decimal part, as from 1.234@, is passed as null rather than as an empty string.
        ViewUtils.setOptionalText(binding.decimals, txSplit.second.takeIf { it.isNotEmpty() })
        ViewUtils.setOptionalText(binding.transferTax, header.transferTax)
        ViewUtils.setOptionalText(binding.transferReason, header.transferDescription)
    }
}
