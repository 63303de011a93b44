/*
 * Holds the title text view of a section header row, looked up once when the holder is created.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.IdResources

internal class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title: TextView = itemView.findViewById(IdResources.tv_title)
}
