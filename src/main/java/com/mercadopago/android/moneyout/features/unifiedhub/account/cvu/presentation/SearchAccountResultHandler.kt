/*
 * Dispatches one-argument callbacks for the account search screen by integer kind: 0 sets up an
 * error view, 1 reacts to account text changes, and any other kind forwards a result map to the
 * view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorViewBuilder
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty

// Shared holder for several single-argument callbacks; kind selects which one runs on target.
class SearchAccountResultHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {

    override fun invoke(input: Any?): Any {
        return when (kind) {
            0 -> {
                // The error action finishes the activity, so dismissing this error leaves the
                // screen.
                val builder = input as ErrorViewBuilder
                builder.setMessage("Null response model")
                val activity = target as SearchAccountActivity
                builder.setOrigin(activity.toString())
                builder.action = { activity.finish() }
                Unit
            }
            1 -> {
                // This only checks that the input is a String; the text itself is read from the
                // field.
                input as String
                val activity = target as SearchAccountActivity
                var text = activity.getAccountFieldText()
                // Strip a pasted URL scheme from the account text
                if (text.isNotNullNorEmpty()) {
                    for (scheme in listOf("http://", "https://")) {
                        if (text.contains(scheme)) {
                            text = text.replace(scheme, "")
                        }
                    }
                }
                if (text != activity.getAccountFieldText()) {
                    activity.binding.accountField.text = text
                } else {
                    activity.viewModel.validateValue(activity.getAccountFieldText())
                    activity.binding.accountField.clearError()
                }
                // Empty text shows the scanner action only when a scanner is set, otherwise the
                // right content stays as it was; any other text shows a clear button.
                if (text.length == 0) {
                    val scanner = activity.formScanner
                    if (scanner != null) {
                        activity.setScannerRightContent(scanner)
                    }
                } else {
                    activity.binding.accountField.rightContent = AndesTextfieldRightContent.CLEAR
                }
                Unit
            }
            else -> {
                // The cast is unchecked, so a non-map input fails only when handleResult reads it.
                @Suppress("UNCHECKED_CAST")
                (target as SearchAccountViewModel).handleResult(input as Map<String, String>?)
            }
        }
    }
}
