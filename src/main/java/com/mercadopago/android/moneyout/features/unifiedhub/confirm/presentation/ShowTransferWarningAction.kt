/*
 * Fills the transfer warning banner from a TransferWarningItem and makes it visible. Only when the
 * item has a button title is that title translated with the activity's labels and wired as the
 * primary action that calls handleTransferWarningAction. Because run is a suspend function, it
 * must be called from a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.google.android.gms.internal.mlkit_vision_common.L4
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferWarning.TransferWarningItem
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText

internal class ShowTransferWarningAction(
    private val activity: ReviewAndConfirmActivity,
    private val item: TransferWarningItem,
) {

    suspend fun run() = with(activity) {
        binding.transferWarningMessage.run {
            type = L4.e(item)
            hierarchy = L4.c(item)
            isDismissable = false
            body = item.body
            title = item.title
            ViewUtils.setVisible(this, true)
        }

        val names = labels
        // Without a button title, the function returns right after showing the banner, so the
        // banner has no primary action.
        val buttonTitle = item.button?.title ?: return@with
        val translatedTitle = getTranslatedText(buttonTitle, names)
        binding.transferWarningMessage.setupPrimaryAction(translatedTitle) { handleTransferWarningAction(item) }
    }
}
