/*
 * On each text change in the alias field, clears the field's shown error and hands the new text to
 * the activity's view model for validation.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias

import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher
import com.mercadopago.android.digital_accounts_components.extensions.clearError

class AliasTextChangeListener(
    private val activity: SecureContactUpdateActivity
) : TextFieldMaskWatcher.OnTextChange {
    override fun a(text: String) {
        with(activity.binding.alias) {
            clearError()
            activity.viewModel.validateAlias(alias = text)
        }
    }
}
