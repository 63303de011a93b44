/*
 * Binds a subtitle section. The text is hidden when absent. A badge dot is shown and styled when
 * the DTO carries one. When the DTO has an action, a tap on the root view forwards it as a
 * ViewAction that keeps its link, track and type.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.dto.SubtitleBadgeDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.SubtitleBadgeDotSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class SubtitleBadgeViewHolder(
    private val binding: SubtitleBadgeDotSectionBinding,
    val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(binding) {

    override fun bind(data: ComponentIdProvider) {
        val subtitleBadgeDto = data as SubtitleBadgeDto
        binding.title.setTextOrHide(subtitleBadgeDto.text)
        // The pill is only made visible here; with no dot it keeps whatever visibility it already
        // had.
        subtitleBadgeDto.andesBadgeDot?.let { dot ->
            binding.badgeIconPill.isVisible = true
            binding.badgeIconPill.setDotType(dot)
        }

        if (subtitleBadgeDto.actionDto != null) {
            binding.root.setOnClickListener {
                // The action is read again from the DTO at click time instead of being captured
                // when bind runs.
                subtitleBadgeDto.actionDto?.let { action ->
                    viewAction.invoke(ViewAction(action.link, action.track, action.type))
                }
            }
        }
    }
}
