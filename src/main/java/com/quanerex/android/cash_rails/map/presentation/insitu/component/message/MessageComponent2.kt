/*
 * Displays a single message inside the in-situ map screen. Construction inflates the message
 * container layout, adds it to this LinearLayout and keeps its binding. setMessage is the only
 * entry point: it copies the fields of a ChildAttrs.MessageChildAttrs into a MessageAttrs2 and
 * hands that to the bound message component. The binding exists once the constructor has run, so
 * setMessage can be called at any time after construction.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.InsituMessageContainerComponentBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.MessageAttrs2

internal class MessageComponent2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: InsituMessageContainerComponentBinding

    init {
        // The layout is inflated against this view without attaching, then added explicitly, so
        // its root takes LinearLayout params before the binding is created.
        binding = LayoutInflater
            .from(context)
            .inflate(
                ResourceIds.cash_rails_map_insitu_message_container_component,
                this,
                false
            )
            .let { view ->
                addView(view)
                InsituMessageContainerComponentBinding.bind(view)
            }
    }

    /**
     * Maps the five fields across one-to-one: title, body, type, hierarchy and accessibilityText.
     */
    private fun setupAndesMessageComponent(messageChildAttrs: ChildAttrs.MessageChildAttrs) {
        binding.messageComponent.setMessage(
            MessageAttrs2(
                title = messageChildAttrs.title,
                body = messageChildAttrs.body,
                type = messageChildAttrs.type,
                hierarchy = messageChildAttrs.hierarchy,
                accessibilityText = messageChildAttrs.accessibilityText,
            )
        )
    }

    /**
     * Callers go through this method rather than the private setup, which keeps the MessageAttrs2
     * mapping in one place.
     */
    internal fun setMessage(messageChildAttrs: ChildAttrs.MessageChildAttrs) {
        setupAndesMessageComponent(messageChildAttrs)
    }
}
