/*
 * Binds an ItemData to an Andes message: the body text, type and hierarchy come from the item, and
 * up to three of its actions are attached as primary, secondary and link actions. findAction
 * chooses the action for each Position, and each chosen action is wrapped in an
 * ActionClickListener with its own integer.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.entities.ui.ActionButtonData
import com.quanerex.android.da_management.commons.entities.ui.ItemAction.Deeplink.Position
import com.quanerex.android.da_management.commons.entities.ui.ItemData
import com.quanerex.android.da_management.commons.entities.ui.ItemUiAction
import com.quanerex.android.da_management.databinding.MessageItemBinding

class MessageItemViewHolder(
    view: View,
    private val viewAction: (ItemUiAction) -> Unit,
) : BaseItemViewHolder(view) {

    companion object {
        @JvmStatic
        fun findAction(position: Position, actions: List<ItemUiAction>?): ItemUiAction? =
            actions?.firstOrNull { (it as? ActionButtonData)?.position == position }
    }

    private val binding by lazy { MessageItemBinding.bind(view) }

    override fun bind(data: Any) {
        with(data as ItemData) {
            binding.message.apply {
                o0.A(bodyComponent, R.dimen.andes_text_size_14)
                setBody(text)
                // A missing messageType falls back to WARNING.
                setType(messageType ?: AndesMessageType.WARNING)
                // Only a LOUD button hierarchy gives a loud message. Null or any other value gives
                // QUIET.
                setHierarchy(
                    if (hierarchy == AndesButtonHierarchy.LOUD) {
                        AndesMessageHierarchy.LOUD
                    } else {
                        AndesMessageHierarchy.QUIET
                    },
                )

                // A position with no matching action skips its setup call. A null label() becomes
                // an empty label.
                findAction(Position.PRIMARY, actions)?.let { action ->
                    this.setupPrimaryAction(
                        (action as? ActionButtonData)?.label() ?: "",
                        ActionClickListener(this@MessageItemViewHolder, action, 0),
                    )
                }
                findAction(Position.SECONDARY, actions)?.let { action ->
                    this.setupSecondaryAction(
                        (action as? ActionButtonData)?.label() ?: "",
                        ActionClickListener(this@MessageItemViewHolder, action, 1),
                    )
                }
                findAction(Position.LINK_ACTION, actions)?.let { action ->
                    this.setupLinkAction(
                        (action as? ActionButtonData)?.label() ?: "",
                        ActionClickListener(this@MessageItemViewHolder, action, 2),
                    )
                }
            }
        }
    }
}
