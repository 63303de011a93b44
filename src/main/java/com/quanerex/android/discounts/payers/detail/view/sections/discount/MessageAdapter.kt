/*
 * A RecyclerView adapter that shows each Message as a row with a text label and an optional icon
 * loaded from a URL. Callers fill the public messages list directly, because the adapter itself
 * raises no change notifications. Each row's root view is cast to MessageRowView when its holder
 * is built, and is filled in when bound.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.domain.model.content.discount.Message

open class MessageAdapter : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    val messages: ArrayList<Message> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(DiscountsPayersLayouts.discounts_payers_detail_message_row_container, parent, false)
        return MessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        val row = holder.row
        val messageText = message.text
        // Null or empty text leaves the label as it already is.
        if (messageText != null && messageText.isNotEmpty()) {
            row.label.text = messageText
        }
        val iconUrl = message.icon
        val iconView = row.icon
        // A non-empty URL shows the icon and loads it through ImageLoader2 with the
        // "discounts_payers_" prefix. Otherwise the icon is set to GONE, so it takes no space in
        // the row.
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            iconView.visibility = View.VISIBLE
            val loader = ImageLoader2.builder()
            loader.imageContainer = iconView
            loader.withUrl(iconUrl)
            loader.prefix = "discounts_payers_"
            loader.load()
        } else {
            iconView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = messages.size

    open class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout root must be a MessageRowView, or this cast throws.
         */
        val row: MessageRowView = view as MessageRowView
    }
}
