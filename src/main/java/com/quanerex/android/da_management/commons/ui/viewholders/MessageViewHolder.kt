/*
 * Renders an Item as a message component. The body is set at a fixed text size, the type falls
 * back to warning, and the button hierarchy is mapped to a message hierarchy. Up to three deeplink
 * actions are attached, one each for the primary, secondary and link slots. findDeeplinkAction
 * picks the action for each slot, and every slot's click forwards that action to viewAction.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.da_management.commons.entities.ui.Item
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.databinding.MessageItemBinding

class MessageViewHolder(
    override val view: View,
    private val viewAction: (ItemAction) -> Unit
) : BaseItemViewHolder(view) {

    /**
     * Lazily bound on the first bind call.
     */
    private val binding by lazy { MessageItemBinding.bind(view) }

    override fun bind(data: Any) {
        val item = data as Item
        with(binding.message) {
            // The body component's text size is set here, just before the body text.
            setTextSizeDimen(bodyComponent, com.quanerex.android.andesui.R.dimen.andes_text_size_14)
            setBody(item.title)

            // A null andesType shows as WARNING.
            setType(item.andesType ?: AndesMessageType.WARNING)

            // Only LOUD maps to a loud message. Any other hierarchy, including null, gives QUIET.
            val hierarchy = when (item.hierarchy) {
                AndesButtonHierarchy.LOUD -> AndesMessageHierarchy.LOUD
                else -> AndesMessageHierarchy.QUIET
            }
            setHierarchy(hierarchy)
            // The slot stays unconfigured when no deeplink has this position. The safe cast always
            // succeeds, because the finder returns only Deeplink values. orEmpty turns a null
            // title into an empty label.
            findDeeplinkAction(
                ItemAction.Deeplink.Position.PRIMARY,
                item.actions
            )?.let { action ->
                setupPrimaryAction(
                    (action as? ItemAction.Deeplink)?.title.orEmpty()
                ) { viewAction(action) }
            }
            // Same lookup as the primary slot, for the SECONDARY position.
            findDeeplinkAction(
                ItemAction.Deeplink.Position.SECONDARY,
                item.actions
            )?.let { action ->
                setupSecondaryAction(
                    (action as? ItemAction.Deeplink)?.title.orEmpty()
                ) { viewAction(action) }
            }
            // Same lookup again, for the LINK_ACTION position.
            findDeeplinkAction(
                ItemAction.Deeplink.Position.LINK_ACTION,
                item.actions
            )?.let { action ->
                setupLinkAction(
                    (action as? ItemAction.Deeplink)?.title.orEmpty()
                ) { viewAction(action) }
            }
        }
    }

    companion object {
        /**
         * Keeps only Deeplink actions and returns the first one whose position matches. A null
         * list or no match gives null. With duplicates, the earlier one wins. For example, the
         * list [Deeplink(PRIMARY) a, Deeplink(PRIMARY) b] returns a for PRIMARY and null for
         * SECONDARY.
         */
        fun findDeeplinkAction(
            position: ItemAction.Deeplink.Position,
            actions: List<ItemAction>?
        ): ItemAction? = actions
            ?.filterIsInstance<ItemAction.Deeplink>()
            ?.find { it.position == position }
    }
}
