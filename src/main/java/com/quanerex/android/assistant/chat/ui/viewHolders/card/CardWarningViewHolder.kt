/*
 * Card view holder that runs the base card binding and then shows a fixed warning string from
 * resources below the card.
 */
package com.quanerex.android.assistant.chat.ui.viewHolders.card

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.ai_assistant_client.assistant.R
import com.quanerex.android.ai_assistant_client.assistant.databinding.c as AiAssistantCardBinding
import com.quanerex.android.assistant.chat.domain.models.components.CardComponent
import com.quanerex.android.assistant.chat.domain.models.components.Component

internal class CardWarningViewHolder(
    itemView: View,
) : BaseCardViewHolder(itemView) {

    /**
     * Although lazy, this is forced during construction because the two fields below read it at
     * once.
     */
    private val binding by lazy { AiAssistantCardBinding.bind(itemView) }
    private val cardContent: LinearLayout = binding.aiAssistantCardContent
    private val warningText: TextView = binding.aiAssistantCardWarningText

    override fun getContentContainer() = cardContent

    override fun bind(component: Component, position: Int) {
        super.bind(component, position)
        // Only a CardComponent sets and reveals the warning; any other component leaves the text
        // and its visibility as they were.
        if (component is CardComponent) {
            warningText.apply {
                text = itemView.context.getString(R.string.ai_assistant_card_ai_generate_message_text)
                visibility = View.VISIBLE
            }
        }
    }
}
