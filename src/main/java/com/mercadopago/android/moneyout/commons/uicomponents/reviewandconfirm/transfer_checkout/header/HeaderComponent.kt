/*
 * Inflates its header layout without attaching it, adds that view as this LinearLayout's only
 * child, and exposes the generated binding so callers can fill the header's views.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_checkout.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.TransferCheckoutHeaderComponentBinding

class HeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: TransferCheckoutHeaderComponentBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_transfercheckout_header_component, this, false
        )

        addView(view)

        // The binding is built from the inflated child, not from this container, because the
        // layout's views live under that child.
        binding = TransferCheckoutHeaderComponentBinding.bind(view)
    }
}
