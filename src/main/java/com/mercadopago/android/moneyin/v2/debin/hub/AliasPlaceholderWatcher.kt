/*
 * Keeps the account field's placeholder set from the view model's alias texts: on each text
 * change, if the field is empty, the alias placeholder text is applied again.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import android.text.Editable
import android.text.TextWatcher

internal class AliasPlaceholderWatcher(
    private val activity: DebinV2EditAccountActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // The check `isEmpty() != false` is true both when the text is empty and when it is null.
        if (activity.binding.accountField.text?.isEmpty() != false) {
            // This sets a null placeholder when aliasTexts is null or lacks the key.
            activity.binding.accountField.placeholder = activity.viewModel.aliasTexts?.get("debin_accounts_alias_place_holder")
        }
    }
}
