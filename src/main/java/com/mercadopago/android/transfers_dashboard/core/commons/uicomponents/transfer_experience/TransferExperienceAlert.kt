/*
 * Custom LinearLayout that inflates a fixed alert layout as its only child and exposes a view
 * binding to it, so callers fill the alert through binding after construction.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.transfer_experience

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.databinding.TransferExperienceAlertBinding

class TransferExperienceAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: TransferExperienceAlertBinding

    init {
        // Inflating with attachToRoot false returns the inflated root itself, which addView then
        // attaches and bind needs as its argument.
        val itemView = LayoutInflater
            .from(context)
            .inflate(TransfersLayoutIds.transfers_dashboard_core_transfer_experience_alert, this, false)

        addView(itemView)
        binding = TransferExperienceAlertBinding.bind(itemView)
    }

    companion object {
        /**
         * Zero applies no default style attribute when callers pass none.
         */
        const val DEFAULT_STYLE: Int = 0
    }
}
