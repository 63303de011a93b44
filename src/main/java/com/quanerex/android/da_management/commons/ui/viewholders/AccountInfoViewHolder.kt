/*
 * Binds an AccountInfoSection onto a card with title and value text, a row of card buttons, a row
 * of badges, an optional corner badge and an optional message with up to two link buttons. Both
 * rows are shown through their own SectionAdapter, and both adapters and the message buttons are
 * handed the same viewAction callback. Text styling runs in a fixed order: value, then title, then
 * the disabled override, so the disabled color wins. The coach mark listener and dto are passed to
 * BaseSectionViewHolder, whose bind runs last with the same item.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.AndesBadgeMapper
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.utils.toAndesFontWeight
import com.quanerex.android.da_management.commons.utils.toAndesTextColor
import com.quanerex.android.da_management.commons.utils.toAndesTextStyle
import com.quanerex.android.da_management.databinding.AccountInfoCardItemSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

/**
 * The coach mark listener and dto are only forwarded to the base class; binding and viewAction are
 * kept for use in bind.
 */
class AccountInfoViewHolder(
    private val binding: AccountInfoCardItemSectionBinding,
    coachMarkListener: CoachmarkStepListener?,
    dto: CoachMarkDto?,
    private val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(binding, coachMarkListener, dto) {

    /**
     * Lazy, so each holder builds this adapter once on first bind and reuses the same instance on
     * every later bind.
     */
    private val actionsAdapter: SectionAdapter by lazy { SectionAdapter(viewAction) }
    private val badgesAdapter: SectionAdapter by lazy { SectionAdapter(viewAction) }

    override fun bind(itemData: ComponentIdProvider) {
        // The cast assumes only AccountInfoSection items reach this holder; any other
        // ComponentIdProvider throws ClassCastException here.
        val action = itemData as AccountInfoSection

        binding.title.setTextOrHide(action.title)
        binding.value.setTextOrHide(action.value)

        val cardButtons = action.cardButtons
        with(binding.actions) {
            // Visibility is only switched on here, so a null or empty list leaves the
            // RecyclerView's visibility as it already was.
            if (!cardButtons.isNullOrEmpty()) this.isVisible = true
            setHasFixedSize(true)
            layoutManager = ActionsLayoutManager(context).apply { B1(true) }
            adapter = actionsAdapter
        }
        // The list is submitted even when it is null.
        actionsAdapter.submitList(cardButtons)

        // A null cornerBadge skips this whole block, so the badge view keeps whatever state it
        // already had.
        action.cornerBadge?.let {
            with(binding.cornerBadge) {
                this.isVisible = true
                // Null badge text becomes an empty string instead of skipping the call.
                text = it.text.orEmpty()
                // Hierarchy, border and type are each applied only when present; for hierarchy and
                // border, the enum's name string is what gets passed on.
                it.hierarchy?.let { hierarchy ->
                    setPillHierarchy(AndesBadgePillHierarchy.a(hierarchy.name))
                }
                it.border?.let { border -> setPillBorder(AndesBadgePillBorder.a(border.name)) }
                // Unlike hierarchy and border, the type goes through AndesBadgeMapper.toBadgeType
                // instead of its name.
                it.andesType?.let { type -> setPillType(AndesBadgeMapper.toBadgeType(type)) }
            }
        }

        val badges = action.badges
        with(binding.badges) {
            // Same rule as the actions row: only an non-empty list turns visibility on.
            if (!badges.isNullOrEmpty()) this.isVisible = true
            setHasFixedSize(true)
            layoutManager = BadgesLayoutManager(context).apply { B1(true) }
            adapter = badgesAdapter
        }
        badgesAdapter.submitList(badges)

        // With no message, the message view is neither shown nor updated.
        action.message?.let { message ->
            with(binding.andesMessage) {
                this.isVisible = true
                setTitle(message.title)
                setBody(message.text)

                message.hierarchy?.let {
                    setHierarchy(AndesMessageHierarchy.a(it.name))
                }

                message.andesType?.let {
                    setType(AndesMessageType.a(it.name))
                }

                // A click builds a ViewAction from this button's link and track, with the type
                // fixed to DEEPLINK.
                message.primaryButton?.let { primaryButton ->
                    setupLinkAction(primaryButton.text.orEmpty()) {
                        viewAction(
                            ViewAction(
                                primaryButton.link,
                                primaryButton.track,
                                ActionDto.Type.DEEPLINK
                            )
                        )
                    }
                }

                // Same pattern as the primary button, wired through setupSecondaryAction.
                message.secondaryButton?.let { secondaryButton ->
                    setupSecondaryAction(secondaryButton.text.orEmpty()) {
                        viewAction(
                            ViewAction(
                                secondaryButton.link,
                                secondaryButton.track,
                                ActionDto.Type.DEEPLINK
                            )
                        )
                    }
                }
            }
        }

        // Each value style reads a subtitle field of the section and hands its conversion helper
        // an andesui constant as a second input.
        binding.value.apply {
            setTextColor(action.subtitleAndesTextColor.toAndesTextColor(AndesTextViewColor.h.b))
            setFontWeight(action.subtitleAndesTextFontWeight.toAndesFontWeight(AndesFontWeightStyle.b.b))
            setStyle(action.subtitleAndesTextStyle.toAndesTextStyle(AndesTextViewStyle.b.b))
        }

        // The title uses its own title fields and different andesui constants from the value block
        // above.
        binding.title.apply {
            setTextColor(action.titleAndesTextColor.toAndesTextColor(AndesTextViewColor.i.b))
            setFontWeight(action.titleAndesTextFontWeight.toAndesFontWeight(AndesFontWeightStyle.a.b))
            setStyle(action.titleAndesTextStyle.toAndesTextStyle(AndesTextViewStyle.d.b))
        }

        // This runs after both style blocks so that, for a disabled section, one color replaces
        // the title and value colors set just above; moving it earlier would let those colors win.
        if (action.disabled){
            val color = AndesTextViewColor.c.b
            binding.title.setTextColor(color)
            binding.value.setTextColor(color)
        }

        // Runs last, once every child view has been filled.
        super.bind(action)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
