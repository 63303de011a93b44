/*
 * Hosts an inflated message layout inside a LinearLayout and forwards MessageChildAttributes to
 * the message view within it. The layout is inflated and bound once at construction, so
 * updateMessage can be called any number of times afterward, each call replacing the shown
 * content.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.MapLayoutResources
import com.quanerex.android.cash_rails.map.databinding.MessageContainerComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ComponentAttrs.MessageChildAttributes
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.MessageAttrs

class MessageContainerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MessageContainerComponentBinding

    /**
     * Inflating with attachToRoot false and then calling addView makes the layout's root a single
     * child of this LinearLayout, so the binding is created from that child rather than from this.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(MapLayoutResources.cash_rails_map_insitu_message_container_component, this, false)
        addView(view)
        binding = MessageContainerComponentBinding.bind(view)
    }

    /**
     * Copies five fields positionally into MessageAttrs and passes null for the last two, so this
     * path never sets those two.
     */
    private fun setupAndesMessageComponent(messageChildAttrs: MessageChildAttributes) {
        binding.messageComponent.setupMessage(
            MessageAttrs(
                messageChildAttrs.label,
                messageChildAttrs.description,
                messageChildAttrs.hierarchy,
                messageChildAttrs.iconSpecs,
                messageChildAttrs.buttonLabel,
                null,
                null
            )
        )
    }

    /**
     * Delegates to the private setup, which builds a new MessageAttrs on each call.
     */
    fun updateMessage(messageChildAttrs: MessageChildAttributes) {
        setupAndesMessageComponent(messageChildAttrs)
    }
}
