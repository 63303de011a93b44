package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

// Hides the paste banner once the clipboard content has been handled
internal suspend inline fun AccountFormActivity.updateClipboardBanner() {
    // When the clipboard text is not handled, the banner's visibility stays as it was.
    if (AccountFormActivity.handleClipboardText(this)) {
        ViewUtils.setVisible(binding.copyPasteBanner, false)
    }
}
