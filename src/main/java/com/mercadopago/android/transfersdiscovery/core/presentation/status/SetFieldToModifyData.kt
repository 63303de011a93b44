package com.mercadopago.android.transfersdiscovery.core.presentation.status

/**
 * This status includes the list of values for each of the item builders in the modification screen: Title, InputField, List.
 *
 * @property fieldToModifyId Field ID to evaluate if it should be included in the screen.
 * @property fieldToModifyPlaceholder Placeholder to show in the input field of the modify screen.
 * @property fieldToModifyHelperText Text to help the user in the input field of the modify screen.
 * @property validationsId List of the validations IDs from which the modify screen needs to know how to validate.
 * @property maxLength This argument indicates the maximum number of characters allowed.
 */
internal data class SetFieldToModifyData(
    val fieldToModifyId: String?,
    val fieldToModifyPlaceholder: String?,
    val fieldToModifyHelperText: String?,
    val validationsId: List<String>?,
    val maxLength: Int? = null
) : StatusMarker
