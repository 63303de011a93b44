/*
 * Holds the nested list of recent contacts shown inside one row of the contacts widget.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.IdResources

internal class RecentContactsViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    val recyclerView: RecyclerView = itemView.findViewById(IdResources.rv_recent_contacts)

    init {
        // The list scrolls horizontally and is not reversed; no adapter is set here.
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }
}
