/*
 * Shows a translated error on the form field when the field id maps to a message id in the failing
 * fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

internal suspend fun SearchAccountActivity.showErrorInField(
        fieldId: String?,
        failingFields: Map<String, String>
    ) {
    fieldId?.let {
        failingFields[it]?.let { messageId ->
            if (messageId.isNotBlank()) {
                showFieldError(messageId.getTranslatedText(viewModel.getTexts()))
            }
        }
    }
}
