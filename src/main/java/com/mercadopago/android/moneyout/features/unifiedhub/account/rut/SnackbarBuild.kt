/*
 * Shows a snackbar on the activity's root view, using a translated copy-success message when no
 * text is passed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

internal suspend fun AccountFormActivity.snackbarBuild(text: String?, type: AndesSnackbarType) {
    // The message is looked up and stored in copySuccessMessage on every call, even when explicit
    // text is given.
    getTranslatedText("transfer_mlc_account_form_copy_success_message", translationsMap, null)
        .run {
            copySuccessMessage = this
            // Without an explicit text, the translated copy-success message is shown
            ViewUtils.showSnackbar(
                binding.root,
                text ?: copySuccessMessage,
                type
            )
        }
}
