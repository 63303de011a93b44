/*
 * Linear layout that inflates the cashin_andes_message layout into itself and exposes the inflated
 * AndesMessage as cashinAndesMessage, so callers style the message directly.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.andesui.message.AndesMessage
import com.mercadopago.android.cashin.LayoutRes
import com.mercadopago.android.cashin.databinding.CashinAndesMessageBinding

class CashinAndesMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var cashinAndesMessage: AndesMessage

    init {
        // Passing this as the root attaches the inflated children, which bind(this) then looks up.
        LayoutInflater.from(context).inflate(LayoutRes.cashin_andes_message, this)
        val views = CashinAndesMessageBinding.bind(this)
        cashinAndesMessage = views.cashinAndesMessage

        // Used when the view is added without params of its own.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
