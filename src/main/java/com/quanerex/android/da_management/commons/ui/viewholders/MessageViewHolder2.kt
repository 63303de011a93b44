/*
 * Shows a MessageDto in an andesui message view. The view is made visible and its body set from
 * the text, hierarchy and type are applied only when present, and then the base section bind runs
 * with the same item.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.core.view.isVisible
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.da_management.databinding.MessageSectionBinding
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener

class MessageViewHolder2(
    private val binding: MessageSectionBinding,
    coachMarkListener: CoachmarkStepListener?,
    dto: CoachMarkDto?,
) : BaseSectionViewHolder(binding, coachMarkListener, dto) {

    override fun bind(itemData: ComponentIdProvider) {
        // The cast assumes only MessageDto items reach this holder.
        val message = itemData as MessageDto
        binding.messageView.isVisible = true
        binding.messageView.setBody(message.text)
        // A null hierarchy or andesType leaves that property of the view unchanged; when present,
        // the enum's name string is passed on.
        message.hierarchy?.let { hierarchy ->
            binding.messageView.setHierarchy(AndesMessageHierarchy.a(hierarchy.name))
        }

        message.andesType?.let { type ->
            binding.messageView.setType(AndesMessageType.a(type.name))
        }

        // Called last, after the message view has been filled.
        super.bind(message)
    }
}
