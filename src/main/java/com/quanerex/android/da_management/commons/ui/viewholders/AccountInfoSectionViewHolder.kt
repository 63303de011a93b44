/*
 * Binds an AccountInfoSection into the account info layout: title and value text, two horizontal
 * lists (icon buttons and badges), an optional corner badge and an optional message with up to two
 * buttons. Both lists send clicks to the same viewAction callback, each through its own adapter
 * that this holder creates once. Title and value styling is applied near the end, then a disabled
 * section overrides both colors, and the base class bind runs last.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textview.color.DisabledTextColor
import com.quanerex.android.andesui.textview.color.SubtitleTextColor
import com.quanerex.android.andesui.textview.color.TitleTextColor
import com.quanerex.android.andesui.textview.style.SubtitleFontWeight
import com.quanerex.android.andesui.textview.style.SubtitleTextStyle
import com.quanerex.android.andesui.textview.style.TitleFontWeight
import com.quanerex.android.andesui.textview.style.TitleTextStyle
import com.quanerex.android.cash_rails.commons.presentation.extension.makeVisible
import com.quanerex.android.da_management.commons.entities.dto.BadgeTypeMapper
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection
import com.quanerex.android.da_management.commons.ui.UiAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.databinding.AccountInfoBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachMarkFinder
import com.mercadopago.android.digital_accounts_components.utils.bindText

internal class AccountInfoSectionViewHolder(
    view: AccountInfoBinding,
    coachMarkFinder: CoachMarkFinder? = null,
    coachmark: CoachMarkDto? = null,
    private val viewAction: (UiAction) -> Unit,
) : BaseSectionViewHolder<AccountInfoSection>(view, coachMarkFinder, coachmark) {

    private val binding = view

    /**
     * Built on first use and kept for the life of this holder, so every later bind submits a new
     * list to the same adapter instead of creating one.
     */
    private val iconButtonsAdapter by lazy { SectionAdapter(viewAction) }

    private val badgesAdapter by lazy { SectionAdapter(viewAction) }

    override fun bind(itemData: AccountInfoSection) {
        binding.title.bindText(itemData.title)
        binding.value.bindText(itemData.value)

        val buttonsSections = itemData.cardButtons
        binding.actionsRecyclerView.apply {
            // The list is made visible only when it has at least one button. A null or empty list
            // leaves visibility as it is, but is still submitted below.
            if (!buttonsSections.isNullOrEmpty()) makeVisible()
            setHasFixedSize(true)
            // A new horizontal, non-reversed layout manager is attached on every bind. Its p()
            // override always returns false.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun p(): Boolean {
                    return false
                }
            }.apply {
                x1(true)
            }
            adapter = iconButtonsAdapter
            // The adapter is attached before the list is submitted, so the submitted items go to
            // the adapter the view now shows.
            iconButtonsAdapter.submitList(buttonsSections)
        }

        val cornerBadge = itemData.cornerBadge
        // With no corner badge, this bind leaves the badge view untouched.
        if (cornerBadge != null) {
            binding.cornerBadgeView.apply {
                makeVisible()
                text = cornerBadge.text.orEmpty()
                // Each pill property is set only when present. The enum's name is passed to
                // fromString, so a null property keeps whatever the view already had.
                cornerBadge.hierarchy?.let { hierarchy ->
                    setPillHierarchy(AndesBadgePillHierarchy.fromString(hierarchy.name))
                }
                cornerBadge.border?.let { andesBorder ->
                    setPillBorder(AndesBadgePillBorder.fromString(andesBorder.name))
                }
                cornerBadge.andesType?.let { andesType ->
                    setPillType(BadgeTypeMapper.getAndesBadgeType(andesType))
                }
            }
        }

        val badgesSections = itemData.badges
        binding.badgesRecyclerView.apply {
            // Same rule as the buttons list: shown only when non-empty, and always given the
            // current list.
            if (!badgesSections.isNullOrEmpty()) makeVisible()
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun p(): Boolean {
                    return false
                }
            }.apply {
                x1(true)
            }
            adapter = badgesAdapter
            badgesAdapter.submitList(badgesSections)
        }

        val message = itemData.message
        // A null message skips this whole block, so the message view keeps its previous state.
        message?.let {
            binding.messageView.apply {
                makeVisible()
                setTitle(message.title)
                setBody(message.text)
                message.hierarchy?.let { messageHierarchy ->
                    setHierarchy(AndesMessageHierarchy.fromString(messageHierarchy.name))
                }
                message.andesType?.let { type ->
                    setType(AndesMessageType.fromString(type.name))
                }
                // Each button gets its own listener with the message and this holder. Primary uses
                // index 0 and secondary uses 1, and a null button text becomes empty.
                message.primaryButton?.let { primaryButton ->
                    setupLinkAction(
                        primaryButton.text.orEmpty(),
                        MessageButtonListener(message, this@AccountInfoSectionViewHolder, 0)
                    )
                }
                message.secondaryButton?.let { secondaryButton ->
                    setupSecondaryAction(
                        secondaryButton.text.orEmpty(),
                        MessageButtonListener(message, this@AccountInfoSectionViewHolder, 1)
                    )
                }
            }
        }

        // Each setter receives the section's own value plus a default constant, for example
        // SubtitleTextColor for the value's color.
        binding.value.setTextColor(p0.g(itemData.subtitleAndesTextColor, SubtitleTextColor))
        binding.value.setFontWeight(p0.h(itemData.subtitleAndesTextFontWeight, SubtitleFontWeight))
        binding.value.setStyle(p0.i(itemData.subtitleAndesTextStyle, SubtitleTextStyle))
        binding.title.setTextColor(p0.g(itemData.titleAndesTextColor, TitleTextColor))
        binding.title.setFontWeight(p0.h(itemData.titleAndesTextFontWeight, TitleFontWeight))
        binding.title.setStyle(p0.i(itemData.titleAndesTextStyle, TitleTextStyle))
        // This runs after the color setters above so DisabledTextColor replaces both colors.
        // Placed earlier, those setters would overwrite it.
        if (itemData.disabled) {
            binding.title.setTextColor(DisabledTextColor)
            binding.value.setTextColor(DisabledTextColor)
        }

        // Called only after every view above is filled. The base class also received the coach
        // mark finder and coach mark through the constructor.
        super.bind(itemData)
    }
}
