/*
 * Renders a TitleSection item as a title, an optional description and an optional tappable link.
 * The generic bind casts the item and hands it to bindTitleSection. That method fills the text,
 * wires the link click, adjusts margins and applies Andes styling, then lets explicit size and
 * color values override that styling. The base-class bind runs last, using the listener and coach
 * mark config given to the constructor.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.da_management.commons.entities.ui.TitleSection
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.loadLinkIcon
import com.quanerex.android.da_management.commons.utils.toAndesFontWeight
import com.quanerex.android.da_management.commons.utils.toAndesTextColor
import com.quanerex.android.da_management.commons.utils.toAndesTextStyle
import com.quanerex.android.da_management.databinding.TitleSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class TitleSectionViewHolder(
    view: TitleSectionBinding,
    coachMarkListener: CoachmarkStepListener?,
    coachMarkConfig: CoachMarkDto?,
    val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(view, coachMarkListener, coachMarkConfig) {

    companion object {
        const val VIEW_TYPE = 0
    }

    val binding: TitleSectionBinding = view

    override fun bind(itemData: ComponentIdProvider) {
        // Only TitleSection items may reach this holder; any other ComponentIdProvider makes this
        // cast throw ClassCastException.
        bindTitleSection(itemData as TitleSection)
    }

    fun bindTitleSection(itemData: TitleSection) = with(binding) {
        screenTitle.setTextOrHide(itemData.title)
        ViewCompat.setAccessibilityHeading(screenTitle, true)
        screenDescription.setTextOrHide(itemData.subtitle)
        link.setTextOrHide(itemData.action?.text)
        linkIcon.loadLinkIcon(itemData.action?.icon)
        // The link container gets a click listener only when the action text is non-empty; a null
        // action, null text or empty string sets no listener here.
        itemData.action?.text?.let {
            if (it.isNotEmpty()) {
                linkContainer.setOnClickListener(ActionClickListener(itemData, this@TitleSectionViewHolder, 6))
            }
        }

        (itemData.layoutDimension)?.marginBottom?.let {
            // Any non-null marginBottom, whatever its value, sets the description's bottom margin
            // to 0 and keeps its other three margins.
            screenDescription.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, 0)
            }
        }

        BaseSectionViewHolder.applyLayoutDimension(itemData.layoutDimension, content)

        // Each style comes from the item's field combined, by the infix call, with the constant on
        // its right.
        screenDescription.setTextColor(itemData.subtitleAndesTextColor toAndesTextColor AndesTextViewColor.h)
        screenDescription.setStyle(itemData.subtitleAndesTextStyle toAndesTextStyle AndesTextViewStyle.b)
        screenDescription.setFontWeight(itemData.subtitleAndesTextFontWeight toAndesFontWeight AndesFontWeightStyle.a)
        screenTitle.setTextColor(itemData.titleAndesTextColor toAndesTextColor AndesTextViewColor.h)
        screenTitle.setStyle(itemData.titleAndesTextStyle toAndesTextStyle AndesTextViewStyle.g)
        screenTitle.setFontWeight(itemData.titleAndesTextFontWeight toAndesFontWeight AndesFontWeightStyle.b)

        // These overrides run after the Andes styling above, so a non-empty size is applied in
        // scaled pixels and a non-empty color replaces the title color set earlier.
        itemData.size?.let {
            if (it.isNotEmpty()) {
                screenTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, it.toFloat())
            }
        }
        itemData.color?.let {
            if (it.isNotEmpty()) {
                screenTitle.setTextColor(Color.parseColor(it))
            }
        }
        // Runs after all title-specific setup.
        super.bind(itemData)
    }

}
