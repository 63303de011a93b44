/*
 * Holds one contact row's subviews, looked up once when the holder is built so that binding code
 * can fill them on each recycle without searching the view tree again.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.mercadopago.android.multiplayer.commons.IdResources

internal class ContactRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val name: TextView = itemView.findViewById(IdResources.cw_contact_row_name)
    val mpCheck: ImageView = itemView.findViewById(IdResources.cw_contact_row_mp_check)
    val pillCheck: AndesBadgePill = itemView.findViewById(IdResources.pill_check)
    val image: AndesThumbnail = itemView.findViewById(IdResources.cw_contact_row_image)
    val information: TextView = itemView.findViewById(IdResources.cw_contact_row_information)
    /**
     * Each of these ids must exist in the inflated row layout, because every property here is
     * declared non-null.
     */
    val checkBox: AndesCheckbox = itemView.findViewById(IdResources.selected_check_box)
}
