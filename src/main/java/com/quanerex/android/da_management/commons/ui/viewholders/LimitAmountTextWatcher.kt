/*
 * Watches the limit amount field owned by a TextFieldViewHolder. After each edit it parses the
 * digits and classifies the value against the holder's originalValue and the section's limits. It
 * stores the value and status in the holder's limitStatus, rewrites the text with the holder's
 * currencyFormatter and reports a LIMIT ViewAction. Empty input is reported as INVALID_TO_CONTINUE
 * with the empty-field error helper. The holder's isModified flag is shared state that absorbs the
 * nested callback caused by writing text back. firstChange makes the first callback after
 * attaching only set the prefix, without classifying or reporting.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.text.Editable
import android.text.TextWatcher
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitStatusDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.TextFieldSection
import java.math.BigDecimal

internal class LimitAmountTextWatcher(
    private val editor: TextFieldViewHolder,
    private val section: TextFieldSection,
) : TextWatcher {

    /**
     * Starts true, so the first afterTextChanged neither classifies the value nor sends an action.
     */
    private var firstChange = true

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        with(editor) {
            // Writing the formatted text back re-enters this callback; skip those nested calls.
            if (!isModified) {
                // Set before any text is written back, so the nested afterTextChanged triggered by
                // assigning binding.textfield.text skips all work; it is reset at the end.
                isModified = true
                val textAfterChange = editable.toString()

                if (textAfterChange.isNotEmpty()) {
                    // The prefix is shown only while the field has text; the empty branch clears
                    // it.
                    binding.textfield.setPrefix(section.prefix ?: "")

                    if (!firstChange) {
                        // Dots are stripped as grouping separators before parsing, so "1.500"
                        // becomes 1500. toLong throws NumberFormatException on any other non-digit
                        // character or a value beyond the Long range.
                        val value = textAfterChange.replace(".", "").toLong()
                        var currentStatus = LimitStatusDto.Status.UNMODIFIED

                        // State and helper are reset on every edit, so an earlier error clears
                        // once the value is valid again.
                        binding.textfield.state = AndesTextfieldState.IDLE
                        binding.textfield.helper = section.helperText

                        // The checks run in order and later ones override earlier ones. For
                        // example, with originalValue 1000 and maxLimitValue 5000, typing 6000
                        // first yields INCREASE. The max check then turns it into
                        // INVALID_TO_CONTINUE with the error helper.
                        if (value.toBigDecimal() < originalValue) {
                            currentStatus = LimitStatusDto.Status.DECREASE
                        }

                        if (value.toBigDecimal() > originalValue) {
                            currentStatus = LimitStatusDto.Status.INCREASE
                        }

                        if (value > section.maxLimitValue) {
                            binding.textfield.state = AndesTextfieldState.ERROR
                            currentStatus = LimitStatusDto.Status.INVALID_TO_CONTINUE
                            binding.textfield.helper = section.errorHelperText
                        }

                        // With no currentLimitValue, zero counts as DECREASE even when
                        // originalValue is also zero and the earlier comparisons left UNMODIFIED.
                        if (value.toBigDecimal() == BigDecimal.valueOf(0) && section.currentLimitValue == null) {
                            currentStatus = LimitStatusDto.Status.DECREASE
                        }

                        // When a current limit exists, a value equal to originalValue is
                        // UNMODIFIED, overriding even the max check.
                        if (originalValue == value.toBigDecimal() && section.currentLimitValue != null) {
                            currentStatus = LimitStatusDto.Status.UNMODIFIED
                        }

                        // limitStatus is nullable; when it is null nothing is stored, but the
                        // action is still sent with null data.
                        limitStatus?.value = value
                        limitStatus?.status = currentStatus

                        // Writing the formatted text re-enters this callback, where isModified
                        // stops it; the cursor is then moved to the end of the new text.
                        val amount = BigDecimal(textAfterChange.replace(".", ""))
                        val text = currencyFormatter.format(amount, false)
                        binding.textfield.text = text
                        binding.textfield.setSelection(text.length)
                        viewAction.invoke(ViewAction(type = ActionDto.Type.LIMIT, data = limitStatus))
                    }
                } else {

                    // An empty field after the first change sets value 0, INVALID_TO_CONTINUE and
                    // the error state, and still reports the action.
                    if (!firstChange) {
                        binding.textfield.setPrefix("")
                        val helperText = section.errorEmptyHelperText
                        limitStatus?.value = 0
                        limitStatus?.status = LimitStatusDto.Status.INVALID_TO_CONTINUE
                        binding.textfield.state = AndesTextfieldState.ERROR
                        binding.textfield.helper = helperText
                        viewAction.invoke(ViewAction(type = ActionDto.Type.LIMIT, data = limitStatus))
                    }
                }

                // firstChange clears only when the outer call finishes, so an empty first callback
                // also consumes it.
                isModified = false
                firstChange = false
            }
        }
    }
}
