/*
 * Runs on the activity's handler as the last visible step of a successful scan. It puts the
 * sextet's fourth text and fifth description on the badge and swaps the card image to the success
 * asset. It marks the scanner frame as succeeded, then schedules the finish task one second later.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.graphics.drawable.Drawable
import android.view.accessibility.AccessibilityEvent
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.moneyout.databinding.CardScannerBinding

class CardScanSuccessTask(
    val binding: CardScannerBinding,
    val textSextet: ScanOutcome.TextSextet,
    val drawable: Drawable?,
    val activity: CardScannerActivity,
) : Runnable {

    override fun run() {
        val badgeInformationText = binding.badgeInformationText
        badgeInformationText.text = textSextet.fourth
        badgeInformationText.contentDescription = textSextet.fifth
        // The focus event lets accessibility services announce the new content description.
        badgeInformationText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        badgeInformationText.background = drawable

        val imageViewCreditCard = binding.imageViewCreditCard
        // Default success image when the configuration doesn't provide one
        val successImage =
            activity.viewModel.configurationModel?.instructionLabelImageSuccess ?: "card_scan_success"
        imageViewCreditCard.loadImageUrl(successImage)

        // Skipped when the frame view is absent, but the finish task is still posted.
        activity.scannerFrameView?.let { frameView ->
            frameView.scanSucceeded = true
            frameView.invalidate()
        }
        activity.handler.postDelayed(CardScanFinishTask(activity), 1000)
    }
}
