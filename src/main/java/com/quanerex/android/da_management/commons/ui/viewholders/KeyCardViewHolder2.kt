/*
 * Binds a KeyCardDynamicDto into a card with a title, an icon, a chevron, a list of subtitles, an
 * optional action row and an optional tap target. Subtitles become SUBTITLE_BADGE_DOT sections in
 * a lazily created SectionAdapter. Taps on the action row go to viewAction as ActionClicked. Taps
 * on the card go to the optional CoachmarkStepListener with the component id and link.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.KeyCardDynamicDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.KeyCardSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class KeyCardViewHolder2(
    private val binding : KeyCardSectionBinding,
    private val listener: CoachmarkStepListener? = null,
    private val viewAction: (ViewAction) -> Unit,
) : BaseSectionViewHolder(binding) {
    
    private val adapter: SectionAdapter by lazy { SectionAdapter() }
    override fun bind(data: ComponentIdProvider) {
        (data as KeyCardDynamicDto).apply {
            // Each subtitle becomes one section. A null subtitles list yields null, which is
            // passed to submitList as is.
            val sections = subtitles?.map { SectionDto(ContentType.SUBTITLE_BADGE_DOT, it) }
            binding.subtitles.apply {
                this.isVisible = true
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = this@KeyCardViewHolder2.adapter
                this@KeyCardViewHolder2.adapter.submitList(sections)
            }
            BaseSectionViewHolder.applyLayoutDimension(layoutDimension, binding.andesCard)
            binding.title.setTextOrHide(title)
            binding.icon.loadImageWithVisibility(icon)
            binding.chevron.loadImageWithVisibility(chevron)
            // The action container is only made visible and clickable when the DTO carries an
            // action. The click sends that same action wrapped in ActionClicked.
            actionDto?.let { action ->
                binding.actionContainer.apply {
                    this.isVisible = true
                    binding.actionTitle.setTextOrHide(action.text)
                    binding.actionChevron.loadImageWithVisibility(action.icon)
                    setOnClickListener { viewAction(ActionClicked(action)) }
                }
            }
            // A non-empty link makes the card report clicks. With no listener, the click does
            // nothing.
            if (!link.isNullOrEmpty()) {
                binding.contentCard.setOnClickListener { listener?.onKeyCardClicked(componentId, link) }
            } else {
                // With no link, the card is made non-clickable and non-focusable, and its
                // background drawable is removed.
                binding.contentCard.apply {
                    isClickable = false
                    background = null
                    isFocusable = false
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
