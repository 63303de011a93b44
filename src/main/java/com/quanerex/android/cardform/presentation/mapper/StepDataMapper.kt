/*
 * Converts one FieldsSetting into the StepData for a single form step.
 */
package com.quanerex.android.cardform.presentation.mapper

import com.quanerex.android.cardform.data.model.response.FieldsSetting
import com.quanerex.android.cardform.presentation.model.AccessibilityDataModel
import com.quanerex.android.cardform.presentation.model.StepData

internal object StepDataMapper {
    /**
     * A missing length becomes 0 and a missing autocomplete becomes true. The setting's
     * validationMessage fills infoMessage. Payment-method patterns are never set here. The
     * accessibility model is always built, and both of its texts are null when the setting has no
     * accessibility block.
     */
    fun toStepData(model: FieldsSetting): StepData = StepData(
        name = model.name,
        length = model.length ?: 0,
        type = model.type,
        hint = model.title,
        hintMessage = model.hintMessage,
        validationPattern = model.validationPattern,
        infoMessage = model.validationMessage,
        typeMask = model.mask,
        validationPaymentMethods = null,
        autocomplete = model.autocomplete ?: true,
        maskId = model.typeMask,
        placeholder = model.placeholder,
        validationMessages = model.validationMessages,
        tooltipMessage = model.tooltipMessage,
        accessibilityData = AccessibilityDataModel(
            textFieldA11yText = model.accessibility?.field,
            buttonA11yText = model.accessibility?.button
        )
    )
}
