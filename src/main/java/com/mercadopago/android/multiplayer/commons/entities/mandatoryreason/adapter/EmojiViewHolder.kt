/*
 * Holds one emoji cell's view binding plus the listener that EmojisAdapter assigns on each bind
 * and EmojiClickListener reads on click.
 */
package com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.databinding.EmojisContainerBinding

class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = EmojisContainerBinding.bind(itemView)

    var listener: MandatoryReasonListener? = null
}
