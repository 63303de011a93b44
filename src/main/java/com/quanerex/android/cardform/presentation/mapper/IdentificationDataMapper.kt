/*
 * Combines one FieldsSetting, held for the life of the mapper, with a list of identification types
 * to build the IdentificationData for the identification step.
 */
package com.quanerex.android.cardform.presentation.mapper

import com.quanerex.android.cardform.data.model.response.FieldsSetting
import com.quanerex.android.cardform.data.model.response.IdentificationTypes
import com.quanerex.android.cardform.presentation.model.Identification
import com.quanerex.android.cardform.presentation.model.IdentificationData

internal class IdentificationDataMapper(private val fieldsSetting: FieldsSetting) {
    /**
     * All field-level texts and rules come from the constructor's setting, and only the
     * identifiers list depends on the argument, so an empty list gives data with no identifiers. A
     * null autocomplete becomes true.
     */
    fun toIdentificationData(model: List<IdentificationTypes>): IdentificationData = IdentificationData(
        name = fieldsSetting.name,
        type = fieldsSetting.type,
        hint = fieldsSetting.title,
        validationMessage = fieldsSetting.validationMessage,
        autocomplete = fieldsSetting.autocomplete ?: true,
        placeholder = fieldsSetting.placeholder,
        validationMessages = fieldsSetting.validationMessages,
        tooltipMessage = fieldsSetting.tooltipMessage,
        identifiers = model.map {
            // Each type is copied field by field, in the same order.
            Identification(
                id = it.id,
                name = it.name,
                type = it.type,
                minLength = it.minLength,
                maxLength = it.maxLength,
                mask = it.mask,
                typeMask = it.typeMask
            )
        }
    )
}
