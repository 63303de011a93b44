/*
 * Custom ConstraintLayout that inflates the transfer header layout and binds a Header to it.
 * bindHeader formats the transfer amount with site-specific decimal symbols and splits the result
 * into integer and decimal text. It shows the decimals only when they are not "00", alongside the
 * currency symbol, tax and description.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.K3
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.HeaderSectionBinding
import java.text.DecimalFormatSymbols

class HeaderSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: HeaderSectionBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_header_section, this, false)
        addView(view)
        binding = HeaderSectionBinding.bind(view)
    }

    fun bindHeader(header: Header) {
        binding.title.text = header.title
        val transferAmount = header.transferAmount
        // When no site is set, the id is null, and id?.name passes null on to K3.f.
        val id: SiteId? = SiteProvider.getInstance().siteId
        val symbols: DecimalFormatSymbols = K3.f(id?.name)
        // '@' as decimal separator lets the formatted amount be split into integer and decimal parts
        symbols.decimalSeparator = '@'
        // For example, formatted text 1234@50 gives integer part 1234 and decimals 50. Text 100@00
        // gives 100, and the decimals are then hidden below.
        val (integerPart, decimalPart) = K3.b(transferAmount.value, null, symbols, 1)
            .split('@').run { Pair(first(), last()) }

        with(binding) {
            currencySymbol.text = transferAmount.currencySymbol
            amount.text = integerPart
            ViewUtils.setTextOrHide(decimals, decimalPart.takeIf { it != "00" })
            ViewUtils.setTextOrHide(transferTax, header.transferTax)
            ViewUtils.setTextOrHide(transferReason, header.transferDescription)
        }
    }
}
