/*
 * Reports a tapped emoji cell to the holder's listener, as text plus its bound position.
 */
package com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter

import android.view.View

class EmojiClickListener(
    private val holder: EmojiViewHolder,
    private val codePoint: Int,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener is read at click time; when it is null the click does nothing.
        holder.listener?.run {
            String(Character.toChars(codePoint)).let {
                onReasonSelected(position, it)
            }
        }
    }
}
