/*
 * Binds MessageUi home items into an AndesMessage inside a RecyclerView row. createViewHolder
 * inflates the row and wraps its binding in MessageViewHolder. bind then copies the item's props
 * onto that message view. Deeplink actions from the props become primary or secondary buttons
 * through handleAction, and their clicks go back to the optional ItemActionListener with the
 * original Deeplink model.
 */
package com.quanerex.android.da_management.homediagonal.presentation.adapter.component.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.da_management.homediagonal.LayoutIds
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.commons.adapter.ViewDelegate
import com.quanerex.android.da_management.homediagonal.commons.model.ItemAction
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferMessageBinding
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel
import com.quanerex.android.da_management.homediagonal.domain.model.MessageUi

class MessageComponentAdapter(
    val onItemClickListener: ItemActionListener? = null,
    val journeyId: String = "",
    val flowId: String? = null,
) : ViewDelegate(MessageUi::class.java) {

    /**
     * Both casts throw ClassCastException if the item is not a MessageUi or the holder did not
     * come from createViewHolder. A null componentId skips the id assignment, so a recycled row
     * keeps whatever id it had before.
     */
    override fun bind(model: HomeItemModel, viewHolder: RecyclerView.ViewHolder) {
        val componentModel = model as MessageUi
        val viewHolderComponent = viewHolder as MessageViewHolder
        val componentId = componentModel.componentId
        val componentBinding = viewHolderComponent.binding

        componentId?.let { id -> componentBinding.root.id = id.toInt() }

        val props = componentModel.props

        with(componentBinding.message) {
            setTitle(props.title)
            setBody(props.body)
            setType(props.type)
            setHierarchy(props.hierarchy)

            val track = props.track
            // Only a non-null track makes the message dismissable.
            track?.let {
                setDismissable(true)
                setupDismissableCallback {
                    // tracking
                }
            }

            val actions = props.actions
            // Actions whose type is not ItemAction.Deeplink are ignored, and each Deeplink action
            // is handed to handleAction together with this message view.
            actions?.forEach { action ->
                if (action.type is ItemAction.Deeplink) {
                    handleAction(action.type as ItemAction.Deeplink, this)
                }
            }
        }
    }

    /**
     * A Deeplink without a position adds no button. Otherwise the link, or an empty string when it
     * is null, goes to the primary or secondary slot. A click on that button passes the whole
     * Deeplink model to the listener, or does nothing when no listener was given.
     */
    private fun handleAction(model: ItemAction.Deeplink, message: AndesMessage) {
        with(message) {
            model.position?.let {
                when (it) {
                    ItemAction.Deeplink.Position.PRIMARY -> {
                        setupPrimaryAction(model.link ?: "") {
                            onItemClickListener?.onItemActionClick(model)
                        }
                    }
                    ItemAction.Deeplink.Position.SECONDARY -> {
                        setupSecondaryAction(model.link ?: "") {
                            onItemClickListener?.onItemActionClick(model)
                        }
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val componentBinding = PixHomeTransferMessageBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.da_management_message_component_item, parent, false),
        )

        return MessageViewHolder(componentBinding)
    }

    class MessageViewHolder(val binding: PixHomeTransferMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }
}
