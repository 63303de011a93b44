/*
 * Binds a KeyCardDynamicDto home item onto a card: its subtitles become SUBTITLE_BADGE_DOT
 * sections shown in a nested list through a SectionAdapter, then the title, icon, chevron, an
 * optional action row and an optional link are applied. Actions coming from the nested adapter go
 * to the same viewAction callback the holder was built with, and the coach mark finder is handed
 * on to that adapter. bind expects the item to be a KeyCardDynamicDto, and any other HomeItem
 * fails the cast.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.KeyCardDynamicDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.ui.UiAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.databinding.KeyCardDynamicSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.HomeItem
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachMarkFinder
import com.mercadopago.android.digital_accounts_components.utils.setTextOrGone

class KeyCardDynamicSectionViewHolder(
    private val binding: KeyCardDynamicSectionBinding,
    private val factory: CoachMarkFinder? = null,
    private val viewAction: (UiAction) -> Unit,
) : BaseSectionViewHolder(binding) {

    /**
     * The adapter is created on first use and reused on every later bind, so rebinding only
     * submits a new list instead of building another adapter.
     */
    private val sectionAdapter by lazy {
        SectionAdapter(onAction = { action ->
            viewAction(action)
            // Briefly press the link container as touch feedback
            binding.linkContainer.apply {
                isSoundEffectsEnabled = false
                isPressed = true
                isPressed = false
            }
        }, factory)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bind(data: HomeItem) {
        val cardDynamicDto = data as KeyCardDynamicDto

        // Null subtitles give a null sections list, which is submitted unchanged. Otherwise the
        // order is kept: for example, two subtitles become two SUBTITLE_BADGE_DOT sections in the
        // same order.
        val sections = cardDynamicDto.subtitles?.map { subtitle ->
            SectionDto(contentType = ContentType.SUBTITLE_BADGE_DOT, content = subtitle)
        }

        binding.subtitlesList.apply {
            show()
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = sectionAdapter
            sectionAdapter.submitList(sections)
        }

        cardDynamicDto.layoutDimension.applyLayoutDimension(binding.andesCard)

        binding.title.setTextOrGone(cardDynamicDto.title)

        p0.u(binding.icon, cardDynamicDto.icon)

        p0.u(binding.chevron, cardDynamicDto.chevron)

        // The action row is shown only when an action exists. Without one, nothing here touches
        // it, so its visibility stays as the layout or an earlier bind left it.
        cardDynamicDto.actionDto?.let { action ->
            binding.actionContainer.show()
            binding.actionTitle.setTextOrGone(action.text)
            p0.u(binding.actionChevron, action.icon)
            binding.actionContainer.setOnClickListener(ClickListener(this, action, 4))
        }

        // Null and empty links are handled the same way: the container is made non-clickable and
        // non-focusable and loses its background, so it neither reacts to touch nor shows a
        // pressed state.
        if (cardDynamicDto.link.isNullOrEmpty()) {
            binding.linkContainer.isClickable = false
            binding.linkContainer.background = null
            binding.linkContainer.isFocusable = false
        } else {
            binding.linkContainer.setOnClickListener(ClickListener(this, cardDynamicDto, 3))
        }
    }
}
