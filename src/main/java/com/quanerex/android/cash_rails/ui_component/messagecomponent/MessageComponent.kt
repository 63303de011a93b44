/*
 * Shows an Andes message view inside a LinearLayout and fills it from a MessageAttrs through
 * setMessageAttrs. That call sets the title, an HTML-parsed body, the accessibility text, the
 * type, the hierarchy and the body links, plus an optional link action. Tapping that link action
 * hands the action's instructions to its listener. The binding is built during construction, so
 * the view exists before any attributes are applied.
 */
package com.quanerex.android.cash_rails.ui_component.messagecomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.text.parseAsHtml
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.cash_rails.ui_component.R
import com.quanerex.android.cash_rails.ui_component.databinding.MessageBinding
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.MessageAttrs

class MessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_DEF_STYLE_ATTR
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated without attaching, added as a child here, and then bound; binding is
     * public, so callers can reach the message view.
     */
    val binding = LayoutInflater.from(context).inflate(R.layout.cash_rails_ui_component_message, this, false)
        .apply { addView(this) }.run(MessageBinding::bind)

    private fun setupMessageComponent(messageAttrs: MessageAttrs) {
        with(binding.message) {
            setTitle(messageAttrs.title)
            // HTML tags in the body render as formatting instead of literal text.
            setBody(messageAttrs.body.parseAsHtml())
            contentDescription = messageAttrs.accessibilityText
            // Empty type or hierarchy falls back to the neutral, quiet message
            setType(
                if (messageAttrs.type.isNotEmpty()) {
                    AndesMessageType.fromString(messageAttrs.type)
                } else {
                    AndesMessageType.NEUTRAL
                },
            )
            setHierarchy(
                if (messageAttrs.hierarchy.isNotEmpty()) {
                    AndesMessageHierarchy.fromString(messageAttrs.hierarchy)
                } else {
                    AndesMessageHierarchy.QUIET
                },
            )
            setBodyLinks(messageAttrs.links)
            // The link action is set up only when both the action and its text are non-null;
            // otherwise this call leaves the link action untouched.
            messageAttrs.linkAction?.let { linkAction ->
                linkAction.text?.let { text ->
                    setupLinkAction(text) {
                        // Null instructions become an empty list, and no tracking attributes are
                        // passed.
                        linkAction.listener(linkAction.instructions.orEmpty(), null)
                    }
                }
            }
        }
    }

    fun setMessageAttrs(messageAttrs: MessageAttrs) {
        setupMessageComponent(messageAttrs)
    }

    companion object {
        const val DEFAULT_DEF_STYLE_ATTR: Int = 0
    }
}
