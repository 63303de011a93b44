/*
 * Shows the sextet's second text on the badge, then posts the success task one second later on the
 * activity's handler. This way the interim text and the success state appear in sequence.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.graphics.drawable.Drawable
import com.mercadopago.android.moneyout.databinding.CardScannerBinding

class CardScanUpdateTask(
    val binding: CardScannerBinding,
    val textSextet: ScanOutcome.TextSextet,
    val activity: CardScannerActivity,
    val drawable: Drawable?,
) : Runnable {

    override fun run() {
        binding.badgeInformationText.text = textSextet.second

        activity.handler.postDelayed(CardScanSuccessTask(binding, textSextet, drawable, activity), 1000)
    }
}
