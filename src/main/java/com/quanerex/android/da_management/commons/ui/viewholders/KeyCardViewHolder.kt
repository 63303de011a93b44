/*
 * Binds a KeyCardDynamicDto into an outlined card. The card has a title, a start icon and an end
 * icon taken from the item's action. It also holds a nested list of subtitles shown through a
 * SectionAdapter. When the action has a link, tapping the card sends an ActionDto through
 * viewAction. Without a link, the card is made inert.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.KeyCardDynamicDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.KeyCardDynamicOutlineSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

class KeyCardViewHolder(
        private val binding: KeyCardDynamicOutlineSectionBinding,
        private val adapterListener: CoachmarkStepListener? = null,
        private val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(binding) {
    /**
     * Only KeyCardDynamicDto items may be bound here, because any other ComponentIdProvider fails
     * the cast.
     */
    override fun bind(itemData: ComponentIdProvider) {
        val item = itemData as KeyCardDynamicDto

        val listData = item.subtitles
        // A new adapter is built on every bind. It forwards section actions to viewAction and
        // coachmark steps to adapterListener.
        val adapter = SectionAdapter({ viewAction(it) }, adapterListener)
        with(binding.subtitles) {
            this.isVisible = true
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            this.adapter = adapter
        }

        // Each subtitle becomes one SUBTITLE_BADGE_DOT section. A null subtitle list submits null,
        // which leaves the list empty.
        adapter.submitList(listData?.map {
            SectionDto(ContentType.SUBTITLE_BADGE_DOT, it)
        })

        applyLayoutDimension(item.layoutDimension, binding.card)
        ViewUtils.setTextOrHide(binding.title, item.title)
        AndesMappingUtils.loadImageWithVisibility(binding.startIcon, item.icon)
        // The end icon comes from the action, so it is hidden when there is no action icon.
        AndesMappingUtils.loadImageWithVisibility(binding.endIcon, item.actionDto?.icon)
        // A null or empty link removes clicks, focus and the background so the card does not look
        // tappable.
        if (item.actionDto?.link.isNullOrEmpty()) {
            binding.cardContent.apply {
                this.isClickable = false
                this.isFocusable = false
                background = null
            }
        } else {
            // The emitted action uses the card title as its itemId and copies the type and link.
            binding.cardContent.setOnClickListener {
                viewAction(
                        ActionDto(
                                itemId = item.title,
                                type = item.actionDto?.type,
                                link = item.actionDto?.link
                        )
                )
            }
        }
    }

    companion object {
        /**
         * View type this holder is registered under.
         */
        const val VIEW_TYPE = 0
    }
}
