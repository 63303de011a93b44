/*
 * Custom LinearLayout that inflates the transfer checkout header layout as its only child and
 * exposes the view binding so callers can fill the header views.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.mercadopago.android.moneyout.databinding.TransferCheckoutHeaderComponentBinding

class HeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: TransferCheckoutHeaderComponentBinding

    init {
        // The layout is inflated unattached, added as one child, then bound, so binding points
        // into it.
        val view = LayoutInflater.from(context)
            .inflate(com.mercadopago.android.moneyout.R.layout.moneyout_transfercheckout_header_component, this, false)
        addView(view)
        binding = TransferCheckoutHeaderComponentBinding.bind(view)
    }
}
