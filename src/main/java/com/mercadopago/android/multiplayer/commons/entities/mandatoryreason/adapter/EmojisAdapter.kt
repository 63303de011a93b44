/*
 * Shows each Unicode code point in emojis as a tappable text cell. Each bind sets the text, sizes
 * it by screen height, attaches an EmojiClickListener and copies the listener into the holder.
 */
package com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.commons.LayoutResources

class EmojisAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Unicode code points, one per cell.
     */
    val emojis = ArrayList<Int>()

    /**
     * Must be set before the first bind, because onBindViewHolder reads it and an unset lateinit
     * throws.
     */
    lateinit var listener: MandatoryReasonListener

    override fun getItemCount() = emojis.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EmojiViewHolder).run viewHolder@{
            val emojiCodePoint = emojis[position]
            itemView.context.run context@{
                // Character.toChars yields a surrogate pair for code points above U+FFFF, so
                // 0x1F600 becomes two chars and the String holds the whole emoji.
                val emoji = String(Character.toChars(emojiCodePoint))
                binding.emojiView.run {
                    text = emoji
                    // Smaller emoji text on short screens
                    val isSmallScreen = this@context.resources.displayMetrics.heightPixels < 1800
                    val textSize = if (isSmallScreen) 16F else 20F
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    setOnClickListener(EmojiClickListener(this@viewHolder, emojiCodePoint, position))
                }
                this@viewHolder.listener = this@EmojisAdapter.listener
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.multiplayer_commons_emojis_container, parent, false)
        return EmojiViewHolder(view)
    }
}
