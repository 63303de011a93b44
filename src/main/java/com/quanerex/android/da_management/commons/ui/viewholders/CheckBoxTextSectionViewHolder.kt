/*
 * Binds a CheckBoxTextSection. The container and the section's four optional margin values are
 * passed to J2.b. The label's text, style, color and font weight come from the section through the
 * toAndes converters, and the checkbox status follows the section's checked flag. A
 * DispatchingClickListener built from the section, this holder and 28 is registered on the
 * checkbox through setupCallback.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import com.google.android.gms.internal.mlkit_vision_common.J2
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.credits.merchant.enrollment.views.adapters.holders.DispatchingClickListener
import com.quanerex.android.da_management.commons.entities.ui.CheckBoxTextSection
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.toAndesFontWeight
import com.quanerex.android.da_management.commons.utils.toAndesTextColor
import com.quanerex.android.da_management.commons.utils.toAndesTextStyle
import com.quanerex.android.da_management.databinding.CheckboxTextSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Suppress("TooGenericExceptionCaught")
class CheckBoxTextSectionViewHolder(
    private val binding: CheckboxTextSectionBinding,
    private val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(binding) {

    override fun bind(itemData: ComponentIdProvider) {
        // The cast requires a CheckBoxTextSection; any other item type throws ClassCastException
        // here.
        val checkboxTextSection = itemData as CheckBoxTextSection

        // Margins go in left, right, top, bottom order, and all four are null when
        // containerMargins is null.
        binding.container.run {
            J2.b(
                this,
                checkboxTextSection.containerMargins?.left,
                checkboxTextSection.containerMargins?.right,
                checkboxTextSection.containerMargins?.top,
                checkboxTextSection.containerMargins?.bottom
            )
        }

        // Text attributes are reapplied on every bind, so a recycled holder takes the new
        // section's settings.
        binding.text.run {
            text = checkboxTextSection.text
            setStyle(
                checkboxTextSection.textAndesTextStyle.toAndesTextStyle(AndesTextViewStyle.d.b)
            )
            setTextColor(
                checkboxTextSection.textAndesTextColor.toAndesTextColor(AndesTextViewColor.i.b)
            )
            setFontWeight(
                checkboxTextSection.textAndesTextFontWeight.toAndesFontWeight(AndesFontWeightStyle.a.b)
            )
        }

        // Only two states are used: checked maps to SELECTED, anything else to UNSELECTED.
        val status = if (checkboxTextSection.checked) {
            AndesCheckboxStatus.SELECTED
        } else {
            AndesCheckboxStatus.UNSELECTED
        }
        binding.checkbox.run {
            setStatus(status)
            // A new listener tied to the section bound now replaces the one from any earlier bind.
            setupCallback(DispatchingClickListener(checkboxTextSection, this@CheckBoxTextSectionViewHolder, 28))
        }
    }

    companion object {
        const val DEFAULT_SPACING = 0
    }
}
