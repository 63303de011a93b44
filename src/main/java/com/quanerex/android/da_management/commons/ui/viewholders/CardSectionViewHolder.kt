/*
 * Binds a CardSection into a card. It applies the optional badge attributes and card style, then
 * flattens the card's content into a list for a nested SectionAdapter, inserting divider entries
 * between items according to each item's type and the type that follows it. After the list is
 * submitted, the coach-mark configuration is handed to the nested adapter and the card's margins
 * are applied. The base bind runs last, so the card's own coach-mark step is checked and itemData
 * is stored.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.entities.dto.toBadgeType
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection
import com.quanerex.android.da_management.commons.entities.ui.CardSection
import com.quanerex.android.da_management.commons.entities.ui.DividerSection
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.databinding.CardSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener

@Suppress("NestedBlockDepth")
class CardSectionViewHolder(
    private val binding: CardSectionBinding,
    private val coachMarkHost: CoachmarkStepListener? = null,
    private val coachMarkDto: CoachMarkDto? = null,
    private val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(binding, coachMarkHost, coachMarkDto) {

    /**
     * Created on first use and reused across binds, so a rebind only submits a new list to the
     * same adapter.
     */
    private val adapter by lazy { SectionAdapter(viewAction, coachMarkHost) }

    override fun bind(itemData: ComponentIdProvider) {
        // The cast requires a CardSection; any other item type throws ClassCastException here.
        val itemDataCard = itemData as CardSection
        val cardItems = mutableListOf<SectionDto>()
        // One divider payload carrying the card's divider margins is shared by every inserted
        // divider.
        val dividerSection = DividerSection(itemDataCard.dividersMargin)

        // Each badge attribute is applied only when present, otherwise the pill keeps its current
        // setting.
        itemDataCard.badge?.let { badgeModel ->
            binding.badge.isVisible = true
            binding.badge.text = badgeModel.text
            badgeModel.hierarchy?.let {
                binding.badge.setPillHierarchy(AndesBadgePillHierarchy.fromString(it.name))
            }
            badgeModel.border?.let {
                binding.badge.setPillBorder(AndesBadgePillBorder.fromString(it.name))
            }
            badgeModel.andesType?.let {
                binding.badge.setPillType(it.toBadgeType())
            }
        }

        itemDataCard.cardStyle?.let {
            binding.andesCard.setStyle(
                runCatching {
                    AndesCardStyle.fromString(it.name)
                }.getOrElse {
                    AndesCardStyle.ELEVATED
                }
            )
        }

        // Every content item is copied in order, followed by at most one divider entry chosen by
        // its type and the type of the next item.
        itemDataCard.content?.forEachIndexed { index, cardItem ->
            cardItems.add(cardItem)
            when (cardItem.type) {
                // Titles and action links always get a full divider after them, even when they are
                // the last item.
                ContentType.TITLE_CARD,
                ContentType.ACTION_LINK -> {
                    cardItems.add(
                        SectionDto(ContentType.DIVIDER, dividerSection)
                    )
                }
                // Account info gets a divider only when more account info follows. A CLABE account
                // gets the plain divider and others get the margin variant, so
                // [ACCOUNT_INFO(CLABE), DOT_ACCOUNT_INFO] becomes [ACCOUNT_INFO, DIVIDER,
                // DOT_ACCOUNT_INFO].
                ContentType.ACCOUNT_INFO -> {
                    if (
                        isNextTypeIn(
                            index,
                            itemDataCard.content ?: listOf(),
                            listOf(ContentType.DOT_ACCOUNT_INFO, ContentType.ACCOUNT_INFO)
                        )
                    ) {
                        // The cast requires ACCOUNT_INFO items to carry an AccountInfoSection.
                        val typeDivider =
                            if ((cardItem.content as AccountInfoSection).accountType == AccountInfoSection.AccountType.CLABE) {
                                ContentType.DIVIDER
                            } else {
                                ContentType.DIVIDER_MARGIN
                            }
                        cardItems.add(
                            SectionDto(
                                typeDivider,
                                dividerSection
                            )
                        )
                    }
                }
                // Card items get a divider only when showDividers is set and another card item or
                // a bottom action follows. With dividers on, [CARD_ITEM, CARD_ITEM,
                // CARD_BOTTOM_ACTION] gets a divider after each of the first two.
                ContentType.CARD_ITEM -> {
                    if (
                        isNextTypeIn(
                            index,
                            itemDataCard.content ?: listOf(),
                            listOf(ContentType.CARD_BOTTOM_ACTION, ContentType.CARD_ITEM)
                        ) &&
                        itemDataCard.showDividers
                    ) {
                        cardItems.add(
                            SectionDto(ContentType.DIVIDER, dividerSection)
                        )
                    }
                }
                else -> {
                    /* noop */
                }
            }
        }

        binding.cardSectionContent.apply {
            this.isVisible = true
            // Fixed size tells RecyclerView that changes to the items do not change this list's
            // own dimensions.
            setHasFixedSize(true)
            // A new LinearLayoutManager is created on every bind.
            layoutManager = LinearLayoutManager(context)
            adapter = this@CardSectionViewHolder.adapter
        }

        adapter.submitList(cardItems)

        // Handed over after the list is submitted; a null config leaves whatever value the adapter
        // already holds.
        if (coachMarkDto != null) {
            adapter.coachMarkDto = coachMarkDto!!
        }

        applyLayoutDimension(itemDataCard.layoutDimension, binding.andesCard)
        // Runs after the card is fully set up, so the card's own coach-mark step is anchored to
        // the bound view.
        super.bind(itemData)
    }

    companion object {

        /**
         * Returns true when an item follows index and its type is in types; size - 1 >= index + 1
         * means index is not the last position, so in a 3-item list index 1 checks item 2 and
         * index 2 returns false.
         */
        @Suppress("MagicNumber")
        private fun isNextTypeIn(index: Int, content: List<SectionDto>, types: List<ContentType>) = if (content.size - 1 >= index + 1) {
            types.any { it == content[index + 1].type }
        } else {
            false
        }
    }
}
