/*
 * Makes the fields warning visible and fills the warning message using the given text map and a
 * fixed localized key.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

internal suspend fun AccountFormActivity.showWarningMessage(texts: Map<String, String>) {
    ViewUtils.setVisible(binding.fieldsWarning, true)
    binding.warningMessage.text = getTranslatedText(
        localizedTextKey = "transfer_mlc_account_form_info_message_label",
        texts = texts
    )
}
