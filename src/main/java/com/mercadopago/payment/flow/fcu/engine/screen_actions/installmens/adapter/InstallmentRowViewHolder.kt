/*
 * Wraps one RowInstallmentsView for the installments list, and marks its view type as 0.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.rowinstallments.RowInstallmentsView

class InstallmentRowViewHolder(val row: RowInstallmentsView) : RecyclerView.ViewHolder(row) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
