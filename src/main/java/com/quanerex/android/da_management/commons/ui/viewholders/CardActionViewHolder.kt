/*
 * Binds a card footer section from a CardActionDto: a chevron image and a title, each hidden when
 * its value is absent, and a tap on the container that forwards one deeplink ViewAction built from
 * the DTO's link and track.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.CardActionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.CardBottomActionSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class CardActionViewHolder(
    val binding: CardBottomActionSectionBinding,
    val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(binding) {
    override fun bind(data: ComponentIdProvider) {
        // The cast throws ClassCastException if the adapter hands this holder any other
        // ComponentIdProvider type.
        val cardActionDto = data as CardActionDto
        binding.apply {
            chevron.loadImageWithVisibility(cardActionDto.chevron)
            title.setTextOrHide(cardActionDto.text)
            // The action is built once per bind, so every tap until the next bind sends the same
            // instance.
            val action = ViewAction(cardActionDto.link,cardActionDto.track, ActionDto.Type.DEEPLINK)
            binding.container.setOnClickListener {
                viewAction.invoke(action)
            }
        }
    }
}
