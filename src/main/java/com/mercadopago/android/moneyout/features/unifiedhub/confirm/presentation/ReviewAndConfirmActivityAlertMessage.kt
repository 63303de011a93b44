/*
 * Shows a server-sent alert as a quiet, non-dismissable warning on the review-and-confirm screen
 * with translated body text, and adds an action only when the alert has a button title; tapping it
 * sends a track and posts an AlertTapped effect to the view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailResponse

suspend fun ReviewAndConfirmActivity.showAlertMessage(alert: TransferDetailResponse.DetailAlert) {

    binding.alertMessage.apply {
        type = AndesMessageType.WARNING
        hierarchy = AndesMessageHierarchy.QUIET
        isDismissable = false
        body = getTranslatedText(key = alert.body, labels = labels)
        setVisible(true)
        // Returns early when there is no button title, so the message stays visible but has no
        // action.
        val title = alert.button?.title ?: return
        setupPrimaryAction(getTranslatedText(key = title, labels = labels)) {
            trackHandler.value.handleTrack(alertTap)
            viewModel.post(ReviewAndConfirmContract.ReviewAndConfirmEffect.AlertTapped(alert))
        }
    }
}
