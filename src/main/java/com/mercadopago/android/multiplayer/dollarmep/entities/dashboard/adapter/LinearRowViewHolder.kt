/*
 * A ViewHolder whose item view is a LinearLayout container, storing a Context and a DashboardItem
 * listener with no behaviour.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class LinearRowViewHolder(
    val container: LinearLayout,
    val context: Context,
    val listener: DashboardItem
) : RecyclerView.ViewHolder(container) {
}
