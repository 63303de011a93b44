/*
 * Sets the text field's helper text, using an empty string for null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

internal fun SearchAccountActivity.showFormFieldHelper(helperText: String?) {
    binding.textfield.helper = helperText.orEmpty()
}
