/*
 * Binds a limit-editing section: an optional title and, when the section has a capId, a numeric
 * text field prefilled with the formatted current limit plus two radio options. bind stores the
 * current limit and a LimitStatusDto in this holder. LimitAmountTextWatcher and RadioClickListener
 * both receive this holder, and the radio listeners report choices through viewAction. With no
 * capId only the title is bound, and limitStatus is not reset.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.text.InputType
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.Z3
import androidx.core.view.isVisible
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter
import com.quanerex.android.da_management.databinding.TextfieldSectionBinding
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitStatusDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.TextFieldSection
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import java.math.BigDecimal

class TextFieldViewHolder(
    private val binding: TextfieldSectionBinding,
    private val currencyFormatter: SiteNumberFormatter,
    val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(binding = binding) {

    /**
     * RadioClickListener also reads DEFAULT_OPTION to tell the option that makes the field IDLE
     * from the option that disables it.
     */
    companion object {
        const val DEFAULT_OPTION = 0
    }

    /**
     * Reset on every bind, and falls back to zero whenever the section carries no current limit.
     */
    private var limitValue: BigDecimal = java.math.BigDecimal.valueOf(0)
    /**
     * Replaced with a fresh UNMODIFIED status on each bind whose section has a capId; otherwise it
     * keeps any earlier value.
     */
    var limitStatus: LimitStatusDto? = null
    var isModified = false

    override fun bind(data: ComponentIdProvider) {
        val textFieldSection = data as TextFieldSection

        limitValue = textFieldSection.currentLimitValue ?: java.math.BigDecimal.valueOf(0)

        textFieldSection.title.let {
            if(!it.isNullOrEmpty()){
                binding.title.isVisible = true
                binding.title.text = it
                // Only the exact string "regular" selects the first style. Null or any other
                // value, including "Regular", selects the other.
                binding.title.setFontWeight(if (textFieldSection.titleFontWeight == "regular") AndesFontWeightStyle.a else AndesFontWeightStyle.b)
            }
        }

        textFieldSection.capId?.let {
            binding.textfield.isVisible = true
            limitStatus = LimitStatusDto(
                it,
                limitValue.toLong(),
                LimitStatusDto.Status.UNMODIFIED,
                textFieldSection.icon,
                if (!textFieldSection.title.isNullOrEmpty() && textFieldSection.title.length <= 0) textFieldSection.title else textFieldSection.alternativeTitle,
                textFieldSection.prefix ?: "")
            binding.textfield.apply {

                setPlaceholder(textFieldSection.inputPlaceholder)
                setLabel(textFieldSection.label)
                setHelper(textFieldSection.helperText)
                setState(AndesTextfieldState.IDLE)
                setInputType(InputType.TYPE_CLASS_NUMBER)
                setShowCounter(false)
                setRightContent(AndesTextfieldRightContent.CLEAR)
                // A new watcher is built on each bind and given this holder and the section.
                setTextWatcher(LimitAmountTextWatcher(holder = this@TextFieldViewHolder, textFieldSection = textFieldSection))
                setText(
                    textFieldSection.currentLimitValue?.let {
                        setPrefix(textFieldSection.prefix ?: "")
                        currencyFormatter.formatAmount(
                            it,
                            false
                        )
                    })
            }

            with(binding) {
                rbFirstOption.text = textFieldSection.titleRadioFirst
                rbSecondOption.text = textFieldSection.titleRadioSecond

                // The first option starts selected on every bind, which matches the IDLE field
                // state set above.
                rbFirstOption.setStatus(AndesRadioButtonStatus.SELECTED)
                rbFirstOption.setVisibility(if(!textFieldSection.titleRadioFirst.isNullOrEmpty()) View.VISIBLE else View.GONE)
                rbSecondOption.setVisibility(if(!textFieldSection.titleRadioSecond.isNullOrEmpty()) View.VISIBLE else View.GONE)

                // Both listeners get rbSecondOption as firstButton and rbFirstOption as
                // secondButton. With DEFAULT_OPTION, this listener ends with rbFirstOption
                // selected, the field IDLE and a false flag sent.
                Z3.d(rbFirstOption, RadioClickListener(
                    firstButton = rbSecondOption,
                    secondButton = rbFirstOption,
                    textField = binding.textfield,
                    holder = this@TextFieldViewHolder,
                    option = DEFAULT_OPTION))

                // With option 1, this listener leaves rbSecondOption selected, disables the field,
                // clears its helper and sends a true flag.
                Z3.d(rbSecondOption, RadioClickListener(
                    firstButton = rbSecondOption,
                    secondButton = rbFirstOption,
                    textField = binding.textfield,
                    holder = this@TextFieldViewHolder,
                    option = DEFAULT_OPTION + 1))
            }
        }
    }
}
