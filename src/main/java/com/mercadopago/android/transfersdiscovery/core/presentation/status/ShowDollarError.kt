package com.mercadopago.android.transfersdiscovery.core.presentation.status

/**
 * This status represents the event of showing an error state for a specific field.
 *
 * @property fieldId ID of the field that should display the error state.
 * @property validationId List of validationIds that must show as text.
 */
internal data class ShowDollarError(
    val fieldId: String?,
    val validationId: List<String>?
) : PresentationStatus
