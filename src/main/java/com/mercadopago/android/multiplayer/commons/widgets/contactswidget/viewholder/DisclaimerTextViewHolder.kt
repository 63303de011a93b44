/*
 * Holds the text view of a disclaimer row, looked up once so binding code can set its text
 * directly.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.IdResources

internal class DisclaimerTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val disclaimerText: TextView = itemView.findViewById(IdResources.disclaimer_text_flow)
}
