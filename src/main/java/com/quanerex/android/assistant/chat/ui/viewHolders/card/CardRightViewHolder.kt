/*
 * Renders an outgoing card and its delivery state. The view fields are read from a lazily created
 * binding while the property initializers run, during construction. Each bind sets the failed and
 * retry label texts and shows the UTC timestamp as "HH:mm". It then switches the status widgets
 * through updateStatus and sends retry clicks to the optional ChatActionListener.
 */
package com.quanerex.android.assistant.chat.ui.viewHolders.card

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.ai_assistant_client.assistant.R
import com.quanerex.android.ai_assistant_client.assistant.databinding.CardRightBinding
import com.quanerex.android.assistant.chat.domain.CardFailedLabel
import com.quanerex.android.assistant.chat.domain.CardLabelProvider
import com.quanerex.android.assistant.chat.domain.CardRetryLabel
import com.quanerex.android.assistant.chat.domain.models.components.CardComponent
import com.quanerex.android.assistant.chat.domain.models.components.CardStatus
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.ui.chat.ChatActionListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CardRightViewHolder(itemView: View, private val listener: ChatActionListener?) :
    ComponentViewHolder(itemView) {

    /**
     * This must be declared before the view fields below. Their initializers force it during
     * construction, and Kotlin runs property initializers in declaration order, so a later
     * declaration would still be null when they read it.
     */
    private val bindingLazy = lazy { CardRightBinding.bind(itemView) }
    private val binding: CardRightBinding get() = bindingLazy.value

    private val cardContainer = binding.aiAssistantCardContent
    private val failedText = binding.aiAssistantCardFailedText
    private val retryText = binding.aiAssistantCardRetryText
    private val dateView = binding.aiAssistantCardDate
    private val progressIndicator = binding.aiAssistantCardProgressIndicator
    private val errorBadge = binding.aiAssistantCardErrorBadge

    override fun bindComponent(component: Component?, position: Int) {
        super.bindComponent(component, position)
        if (component is CardComponent) {
            failedText.text =
                CardLabelProvider.getLabel(itemView.context, CardFailedLabel)
            retryText.text =
                CardLabelProvider.getLabel(itemView.context, CardRetryLabel)
            failedText.text = itemView.context.getString(R.string.ai_assistant_card_failed_label_text)
            retryText.text = itemView.context.getString(R.string.ai_assistant_card_retry_label_text)

            // The same UTC parse-and-format as the incoming card. A missing, empty or unparsable
            // timestamp skips the dateView update.
            val timestamp = component.metadata?.timestamp
            if (timestamp != null) {
                // Timestamps arrive in UTC; empty or malformed values leave the date untouched
                val date: Date? = if (timestamp.isNotEmpty()) {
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
                        // The 24-hour pattern drops seconds. Because the zone is UTC on both
                        // sides, the shown hour matches the hour in the input string.
                        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
                        outputFormat.format(date)
                    } catch (e: NullPointerException) {
                        null
                    }
                }
            }

            // Status is applied on every bind, so a recycled holder shows this card's state rather
            // than that of the card it last showed.
            updateStatus(component.cardStatus)

            // The listener is replaced on every bind and captures this bind's position and
            // component. When listener is null, a click does nothing.
            retryText.setOnClickListener {
                listener?.onCardRetry(position, component)
            }
        }
    }

    override fun getCardContent(): LinearLayout = cardContainer

    /**
     * Each listed status sets all four widgets explicitly, so the result never depends on earlier
     * visibility. A null status is handled like SUCCESS, with every status widget hidden.
     */
    fun updateStatus(status: CardStatus?): Unit = when (status) {
        CardStatus.ERROR -> {
            failedText.visibility = View.VISIBLE
            retryText.visibility = View.VISIBLE
            errorBadge.visibility = View.VISIBLE
            progressIndicator.visibility = View.GONE
        }

        // While processing, only the progress indicator is shown; the failure and retry controls
        // stay hidden until the status becomes ERROR.
        CardStatus.PROCESSING -> {
            failedText.visibility = View.GONE
            retryText.visibility = View.GONE
            errorBadge.visibility = View.GONE
            progressIndicator.visibility = View.VISIBLE
            progressIndicator.H0()
        }

        CardStatus.SUCCESS, null -> {
            failedText.visibility = View.GONE
            retryText.visibility = View.GONE
            errorBadge.visibility = View.GONE
            progressIndicator.visibility = View.GONE
        }

        else -> {}
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
