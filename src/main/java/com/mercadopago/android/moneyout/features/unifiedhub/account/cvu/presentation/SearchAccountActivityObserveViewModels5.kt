/*
 * Drives the helper text under the account field. FieldHelperCleared sets it to an empty string at
 * once. FieldHelperText renders the new text in a coroutine on the activity's lifecycleScope, so
 * that work is cancelled if the activity is destroyed first. Any other subtype throws
 * NoWhenBranchMatchedException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldHelperCleared
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldHelperState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FieldHelperText
import kotlinx.coroutines.launch

/** Handles the field helper states observed by [SearchAccountActivity]. */
internal class FieldHelperStatusObserver(private val receiver: SearchAccountActivity) : (FieldHelperState) -> Unit {

    override fun invoke(state: FieldHelperState) {
        when (state) {
            is FieldHelperCleared -> {
                // Clearing writes an empty string rather than null.
                receiver.getBinding().accountField.helper = ""
            }
            is FieldHelperText -> {
                val text = state.text
                receiver.lifecycleScope.launch { receiver.renderFormFieldHelper(text) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
