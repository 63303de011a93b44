/*
 * Turns a list of ValidationData into ValidationUi models, skipping null entries, copying the id,
 * resolving the type string case-insensitively to a ValidationUi.Type and rebuilding args as
 * ValidationUi.Args.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

import com.mercadopago.android.transfersdiscovery.core.data.models.ValidationData
import com.mercadopago.android.transfersdiscovery.core.domain.models.ValidationUi

class ValidationsMapperImpl : FieldMapper {
    /**
     * A null list returns null and an empty list returns an empty list.
     */
    override fun mapValidations(validations: List<ValidationData?>?): List<ValidationUi?>? {
        return validations?.mapNotNull { validation ->
            validation?.let {
                ValidationUi(
                    id = validation.id,
                    // Tipo cuyo valor coincide sin distinguir mayúsculas
                    type = ValidationUi.Type.values().firstOrNull { it.value.lowercase() == validation.type?.lowercase() },
                    args = validation.args?.let {
                        ValidationUi.Args(
                            text = it.text,
                            regex = it.regex,
                            status = it.status
                        )
                    },
                )
            }
        }
    }
}
