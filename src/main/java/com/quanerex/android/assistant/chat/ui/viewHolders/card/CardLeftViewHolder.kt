/*
 * Renders an incoming card. The layout binding is created once, when the holder is built, and the
 * content container is handed to the base holder. On each bind, a card's metadata timestamp is
 * read as UTC "yyyy-MM-dd HH:mm:ss" and shown as a 24-hour "HH:mm" time.
 */
package com.quanerex.android.assistant.chat.ui.viewHolders.card

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.ai_assistant_client.assistant.databinding.CardLeftBinding
import com.quanerex.android.assistant.chat.domain.models.components.CardComponent
import com.quanerex.android.assistant.chat.domain.models.components.Component
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CardLeftViewHolder(itemView: View) : ComponentViewHolder(itemView) {

    private val cardContainer: LinearLayout
    private val dateView: TextView

    init {
        // The binding is lazy but is read straight away below, so bind runs exactly once, during
        // construction.
        val binding by lazy { CardLeftBinding.bind(itemView) }
        cardContainer = binding.aiAssistantCardContent
        dateView = binding.aiAssistantCardDate
    }

    override fun bindComponent(component: Component?, position: Int) {
        // The base binding runs first; only a CardComponent gets timestamp handling, and any other
        // component leaves dateView as it was.
        super.bindComponent(component, position)
        if (component is CardComponent) {
            val timestamp = component.metadata?.timestamp
            if (timestamp != null) {
                // Timestamps arrive in UTC; empty or malformed values leave the date untouched
                val date: Date? = if (timestamp.isNotEmpty()) {
                    // A new formatter is built on every bind, so no formatter state is shared
                    // between calls.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    try {
                        inputFormat.parse(timestamp)
                    } catch (e: ParseException) {
                        null
                    }
                } else {
                    null
                }
                if (date != null) {
                    dateView.text = try {
                        // Both formats use UTC, so the time is only cut short and never shifted.
                        // For example, a time part of 13:05:42 is shown as 13:05.
                        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        outputFormat.format(date)
                    } catch (e: NullPointerException) {
                        null
                    }
                }
            }
        }
    }

    override fun getCardContent(): LinearLayout {
        return cardContainer
    }
}
