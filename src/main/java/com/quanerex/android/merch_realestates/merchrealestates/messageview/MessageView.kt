/*
 * Shows the first MessageItem of a list in an Andes message component and records a view event for
 * it. The item supplies the title, body, type and up to two buttons. The caller chooses whether it
 * can be dismissed, its hierarchy and the tracking origin. setMessage must run before messageItem
 * is read, and each call shows the content again and sends one more view event.
 */
package com.quanerex.android.merch_realestates.merchrealestates.messageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.login.MultiClickListener
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.databinding.MessageViewBinding
import com.quanerex.android.merch_realestates.merchrealestates.messageview.model.MessageItem
import com.quanerex.android.merch_realestates.merchrealestates.tracking.MerchEventTracker
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ViewEvent
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesViewMarker

class MessageView : LinearLayout, RealEstatesViewMarker {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates with attachToRoot false and then calls addView, so the binding is built on the
     * inflated root rather than on this LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
        : super(context, attrs, defStyle) {
        val view = LayoutInflater.from(context).inflate(R.layout.message_view, this, false)
        addView(view)
        binding = MessageViewBinding.bind(view)
    }

    private val binding: MessageViewBinding

    /**
     * Assigned only in setMessage, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageItem: MessageItem

    private var contentId: String? = null
    private var trackingOrigin: String? = null
    var tracker: MerchEventTracker = MerchEventTracker()

    /**
     * A null or empty hierarchy leaves the component's current hierarchy unchanged.
     */
    private fun setHierarchy(itemHierarchy: String?) {
        if (!itemHierarchy.isNullOrEmpty()) {
            binding.flagged.setHierarchy(AndesMessageHierarchy.a.a(itemHierarchy))
        }
    }

    /**
     * The secondary button is set up only from here, so it appears only when the primary action
     * has both a label and a link. If either is blank, Q is hidden and the method returns before
     * the secondary button is set up. If there is no primary action at all, nothing is changed.
     */
    private fun setMessageActions(messageItem: MessageItem) {
        val primaryActions = messageItem.actions?.primary
        messageItem.actions?.primary?.let { action ->
            if (action.label.isNullOrBlank() || action.link.isNullOrBlank()) {
                binding.flagged.Q.visibility = View.GONE
                return
            }
            // The primary button gets kind 1, and the secondary button below gets kind 0.
            binding.flagged.setupPrimaryAction(primaryActions?.label.toString(), ActionClickListener(this, action, 1))
            setMessageSecondaryAction(messageItem)
        }
    }

    /**
     * A secondary action with a blank label or link hides Q, just as a bad primary action does.
     */
    private fun setMessageSecondaryAction(messageItem: MessageItem) {
        val secondaryActions = messageItem.actions?.secondary
        messageItem.actions?.secondary?.let { action ->
            if (action.label.isNullOrBlank() || action.link.isNullOrBlank()) {
                binding.flagged.Q.visibility = View.GONE
                return
            }
            binding.flagged.setupSecondaryAction(secondaryActions?.label.toString(), ActionClickListener(this, action, 0))
        }
    }

    /**
     * Like setHierarchy, a null or empty type leaves the component's current type unchanged.
     */
    private fun setType(itemType: String?) {
        if (!itemType.isNullOrEmpty()) {
            binding.flagged.setType(AndesMessageType.a.a(itemType))
        }
    }

    fun setMessage(
        items: List<MessageItem>,
        isDismissable: Boolean,
        itemHierarchy: String?,
        trackingOrigin: String?
    ) {
        // Only the first element is shown, and an empty list throws NoSuchElementException.
        val items = items.first()
        messageItem = items
        val globalTracking = items.eventData?.toMutableMap()
        val globalExp = items.experiments

        with(binding) {
            if (isDismissable) {
                binding.flagged.setDismissable(true)
                // The listener gets the first item's eventData as a mutable copy, its experiments
                // and this view.
                val listener = MultiClickListener(5, globalTracking, globalExp, this@MessageView)
                binding.flagged.setupDismissableCallback(listener)
            } else {
                binding.flagged.setDismissable(false)
            }
            // This runs after the dismiss setup and before the title and body are set.
            setHierarchy(itemHierarchy)
            setType(messageItem.type)
            setMessageActions(messageItem)

            flagged.setTitle(messageItem.title)
            flagged.setBody(messageItem.description)

            contentId = messageItem.contentId
            this@MessageView.trackingOrigin = trackingOrigin

            // cardName is null, and the data and experiments come from the shown item, so every
            // call to setMessage sends its own view event.
            val viewEvent = ViewEvent(
                cardName = null,
                data = messageItem.eventData?.toMutableMap(),
                experiments = messageItem.experiments
            )
            tracker.sendEvent(viewEvent, context)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
