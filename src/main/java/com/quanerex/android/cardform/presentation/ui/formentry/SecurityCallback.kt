/*
 * Drives the expiration date and security code fields of the security step, picked by the type
 * fixed at construction. Types 0 and 1 bind StepData to each field and register new
 * SecurityCallback instances of types 3 and 4 as their input listeners. Type 2 fills both fields
 * from scanned card data. Types 3 and 4 push each typed value to the view model, masked for the
 * date and plain for the code, and clear that field's error.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import androidx.core.content.ContextCompat
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.data.model.response.scan.ScannerCardData
import com.quanerex.android.cardform.presentation.model.InputFormat
import com.quanerex.android.cardform.presentation.model.StepData
import com.quanerex.android.ccapcommons.extensions.formatForInput

internal class SecurityCallback(
    private val fragment: SecurityInputFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val stepData = p1 as StepData
                fragment.binding.expirationDate.bindData(stepData, SecurityCallback(fragment, 3))
            }
            1 -> {
                val stepData = p1 as StepData
                fragment.binding.flagged.bindData(
                    stepData,
                    SecurityCallback(fragment, 4)
                )

                val tooltipMessage = stepData.tooltipMessage
                val tooltipMessageButton = stepData.accessibility?.button

                // Without a tooltip message, the field shows a padlock icon that is not hidden
                // while typing. Otherwise a tooltip is set instead. Both carry the accessibility
                // button text.
                if (tooltipMessage.isNullOrEmpty()) {
                    fragment.binding.flagged.input.setRightIcon(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.cardform_padlock
                        ),
                        null,
                        colorIcon = null,
                        hideWhenType = false,
                        contentDescription = tooltipMessageButton
                    )
                } else {
                    fragment.binding.flagged.input.setTooltip(
                        tooltipMessage,
                        contentDescription = tooltipMessageButton
                    )
                }
                fragment.accessibilityField = stepData.accessibility?.field
            }
            2 -> {
                val scannerCardData = p1 as ScannerCardData
                // expiration date:
                fragment.binding.expirationDate
                    .setText(scannerCardData.expirationDate.formatForInput())

                // security code:
                val securityCode = scannerCardData.securityCode.orEmpty()
                // A null security code reaches the field as an empty string.
                fragment.binding.flagged.setText(securityCode)
            }
            3 -> {
                val input = p1 as String
                // The expiration date is sent as MaskedInput, while type 4 sends the security code
                // as PlainInput.
                fragment.viewModel.updateInputData(InputFormat.MaskedInput(input))
                fragment.binding.expirationDate.clearError()
            }
            else -> {
                val input = p1 as String
                fragment.viewModel.updateInputData(InputFormat.PlainInput(input))
                fragment.binding.flagged.clearError()
            }
        }
    }
}
