/*
 * Renders a pricing Message model into the single message widget held by an inflated view binding,
 * and sends user interaction back out through two replaceable event objects. Assigning any of the
 * three public properties re-runs refreshView, which copies type, title, body, hierarchy, the
 * dismiss option, the actions and an optional thumbnail onto the widget, or hides it when no model
 * is set. Action clicks go through dispatchActionClick, which wraps the action, its kind and the
 * current message id into a MessageActionClick for actionClickEvent.
 */
package com.quanerex.android.pricing_ui.presentation.components.message

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.pricing_ui.R
import com.quanerex.android.pricing_ui.databinding.PruiComponentMessageBinding
import com.quanerex.android.pricing_ui.model.message.Message
import com.quanerex.android.pricing_ui.model.message.MessageAction
import com.quanerex.android.pricing_ui.model.message.MessageActionType
import com.quanerex.android.pricing_ui.presentation.architecture.events.messageaction.MessageActionClick
import com.quanerex.android.pricing_ui.presentation.architecture.events.messageaction.MessageActionClickEvent
import com.quanerex.android.pricing_ui.presentation.architecture.events.messageaction.MessageActionClickEventData
import com.quanerex.android.pricing_ui.presentation.architecture.events.messagedismiss.MessageDismissedEvent
import com.quanerex.android.pricing_ui.presentation.components.PricingBaseComponent
import com.quanerex.android.tfs_commons.imageutils.ImageLoader
import androidx.core.view.isVisible

class MessageComponent : PricingBaseComponent {
    lateinit var binding: PruiComponentMessageBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        // The init block runs in each constructor after super, and before the property
        // initializers below, so binding is ready before any setter can call refreshView.
        binding = PruiComponentMessageBinding.bind(inflate(context, R.layout.prui_component_message, this))
    }

    /**
     * The initial null is stored without running the setter, so construction alone never renders.
     */
    var messageModel: Message? = null
        set(value) {
            field = value
            refreshView()
        }

    /**
     * Click lambdas read this property when the click happens, so a replacement takes effect even
     * for actions that are already wired.
     */
    var actionClickEvent: MessageActionClickEvent = MessageActionClickEvent()
        set(value) {
            field = value
            refreshView()
        }

    var dismissEvent: MessageDismissedEvent = MessageDismissedEvent()
        set(value) {
            field = value
            refreshView()
        }

    fun dispatchActionClick(messageAction: MessageAction, messageActionClickEventData: MessageActionClickEventData.MessageActionTypes) {
        // Actions with a blank link are dropped without any event.
        if(messageAction.link.isNotBlank()) {
            // messageId becomes an empty string when there is no model or it has no id.
            actionClickEvent.onMessageActionClick(
                MessageActionClick(
                    link = messageAction.link,
                    id = messageAction.id,
                    action = messageActionClickEventData,
                    messageId = messageModel?.id.orEmpty()
                )
            )
        }
    }

    fun refreshView() {
        messageModel?.let {

            binding.messageComponentAndesMessage.setType(it.color)
            binding.messageComponentAndesMessage.setTitle(it.title)
            binding.messageComponentAndesMessage.setBody(it.content)
            binding.messageComponentAndesMessage.setHierarchy(it.hierarchy)

            //Dismissible
            binding.messageComponentAndesMessage.setDismissable(it.dismissible)
            // A null dismissible counts as false here, so the dismiss callback is only registered
            // on an explicit true.
            if (it.dismissible==true) {
                binding.messageComponentAndesMessage.setupDismissableCallback {
                    dismissEvent.onMessageDismiss()
                }
            }

            //Actions
            for (action in it.actions.orEmpty()) {
                // Each action is routed by its type to the matching widget slot, and its kind is
                // passed on in the click event; other types get no button.
                when (action.type) {
                    MessageActionType.PRIMARY -> {
                        binding.messageComponentAndesMessage.setupPrimaryAction(action.text) { dispatchActionClick(action, MessageActionClickEventData.MessageActionTypes.PRIMARY) }
                    }
                    MessageActionType.SECONDARY -> {
                        binding.messageComponentAndesMessage.setupSecondaryAction(action.text) { dispatchActionClick(action, MessageActionClickEventData.MessageActionTypes.SECONDARY) }
                    }
                    MessageActionType.LINK -> {
                        binding.messageComponentAndesMessage.setupLinkAction(action.text) { dispatchActionClick(action, MessageActionClickEventData.MessageActionTypes.LINK) }
                    }
                    else -> {}
                }
            }

            //Image
            it.image?.source.let { url ->
                if (!url.isNullOrEmpty()) {
                    // The thumbnail arrives asynchronously, only when a bitmap is produced, and
                    // load errors leave the widget without an image.
                    ImageLoader.loadImage(context, url = url, onSuccessCallback = {
                        it.bitmapDrawable?.let { bitmap ->
                            binding.messageComponentAndesMessage.setupThumbnail(bitmap)
                        }
                    }, onErrorCallback = {})
                }
            }

            // Runs only when messageModel is non-null. A null model hides the message instead.
            binding.messageComponentAndesMessage.isVisible = true
        } ?: run { binding.messageComponentAndesMessage.isVisible = false }
    }
}
