/*
 * Custom LinearLayout that inflates the badge layout, adds it as a child and keeps a view binding
 * to it. Callers set the badge's content through that binding.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.databinding.TransfersDashboardBadgeBinding

class TransfersDashboardBadge
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Assigned once in init, and callers reach the badge's views only through this binding.
    val binding: TransfersDashboardBadgeBinding

    init {
        val root = LayoutInflater.from(context)
            .inflate(TransfersLayoutIds.transfers_dashboard_core_badge, this, false)
        addView(root)
        binding = TransfersDashboardBadgeBinding.bind(root)
    }
}
