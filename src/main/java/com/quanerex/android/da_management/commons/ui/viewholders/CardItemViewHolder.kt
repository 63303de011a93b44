/*
 * Binds one CardItemInfo section into a card row. It sets the title and subtitle texts through
 * ViewUtils.setTextOrHide, loads the icon and chevron images, and applies subtitle alignment plus
 * color, style and weight for both texts. When the section has a link, the content view gets the
 * theme's selectable background and a click listener. That listener reports a DEEPLINK ViewAction
 * through the viewAction callback supplied by the owner.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.util.TypedValue
import android.view.Gravity
import com.google.android.gms.internal.mlkit_vision_common.K2
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.TextAlignmentDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.CardItemInfoSectionBinding
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.CardItemInfo
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

/**
 * viewAction is the only way a tap leaves this holder, and it only ever receives a DEEPLINK action
 * built from the section's link.
 */
internal class CardItemViewHolder(
    view: CardItemInfoSectionBinding,
    private val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(view) {

    private val binding = view

    override fun bind(item: ComponentIdProvider) {
        // The unchecked cast throws ClassCastException for any other ComponentIdProvider, so only
        // CardItemInfo items may be routed to this holder.
        val cardListSection = item as CardItemInfo

        ViewUtils.setTextOrHide(binding.title, cardListSection.title)
        ViewUtils.setTextOrHide(binding.subtitle, cardListSection.subtitle)
        AndesMappingUtils.loadImageWithVisibility(binding.icon, cardListSection.icon)
        AndesMappingUtils.loadImageWithVisibility(binding.chevron, cardListSection.chevron)

        // With no link, this bind sets neither the selectable background nor a click listener.
        if (cardListSection.link != null) {
            val selectableBackground = TypedValue()
            // resolveAttribute with resolveRefs set to true fills the TypedValue with the resource
            // id of the current theme's selectableItemBackground, so the pressed feedback follows
            // the theme.
            binding.root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, selectableBackground, true)
            val backgroundResourceId = selectableBackground.resourceId
            binding.content.setBackgroundResource(backgroundResourceId)

            // The action carries only the type and the section's link, read from the captured
            // section when the tap happens.
            binding.content.setOnClickListener { viewAction.invoke(ViewAction(type = ActionDto.Type.DEEPLINK, deeplink = cardListSection.link)) }
        }

        // Any alignment value not matched by the three branches falls back to Gravity.START.
        binding.subtitle.gravity = when (cardListSection.subtitleAlignment) {
            TextAlignmentDto.START -> Gravity.START
            TextAlignmentDto.CENTER -> Gravity.CENTER
            TextAlignmentDto.END -> Gravity.END
            else -> Gravity.START
        }
        // Title and subtitle pass the same second arguments for style and weight and differ only
        // in the second argument of the color mapping.
        binding.subtitle.setTextColor(AndesMappingUtils.toAndesTextColor(cardListSection.subtitleAndesTextColor, AndesTextViewColor.i))
        binding.subtitle.style = AndesMappingUtils.toAndesTextStyle(cardListSection.subtitleAndesTextStyle, AndesTextViewStyle.c)
        binding.subtitle.fontWeight =
            AndesMappingUtils.toAndesFontWeight(cardListSection.subtitleAndesTextFontWeight, AndesFontWeightStyle.a)

        binding.title.setTextColor(AndesMappingUtils.toAndesTextColor(cardListSection.titleAndesTextColor, AndesTextViewColor.h))
        binding.title.style = AndesMappingUtils.toAndesTextStyle(cardListSection.titleAndesTextStyle, AndesTextViewStyle.c)
        binding.title.fontWeight = AndesMappingUtils.toAndesFontWeight(cardListSection.titleAndesTextFontWeight, AndesFontWeightStyle.a)

        // Width and height are applied independently, each only when present and after conversion
        // to Float, so an iconSize with only a width leaves the height call out.
        cardListSection.iconSize?.let { sizeDto ->
            sizeDto.width?.let { widthDp -> K2.b(widthDp.toFloat(), binding.icon, binding.icon) }
            sizeDto.height?.let { heightDp -> K2.a(heightDp.toFloat(), binding.icon, binding.icon) }
        }
    }
}
