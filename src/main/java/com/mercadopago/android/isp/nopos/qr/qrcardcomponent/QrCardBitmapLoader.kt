/*
 * Builds the QR bitmap for a QrCardView away from the main thread. It runs as a Runnable posted to
 * the card's image view and picks a pixel size. It then launches a coroutine in the view tree's
 * lifecycle scope that generates the bitmap on the IO dispatcher. On success it shows the bitmap,
 * swaps the progress view for the content view and sends LOADED to every listener; any exception
 * sends ERROR instead.
 */
package com.mercadopago.android.isp.nopos.qr.qrcardcomponent

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrCardBitmapLoader(
    private val cardView: QrCardView,
    private val data: String,
) : Runnable {

    override fun run() {
        cardView.qrImageView?.let { cardQrImageView ->
            // Falls back to 500px while the image view has not been measured yet.
            val size: Int = if (cardQrImageView.measuredWidth != 0) {
                cardQrImageView.measuredWidth
            } else {
                500
            }

            // With no lifecycle owner on the view tree nothing is launched, so the card stays in
            // its loading state and no event is sent.
            ViewTreeLifecycleOwner.get(cardView)?.lifecycleScope?.let {
                it.launch {
                    try {
                        val result = withContext(Dispatchers.IO) {
                            cardView.barcodeImageGenerator
                                .create(size, "[PaymentFlowFcu]")
                                .generate(
                                    data,
                                )
                        }

                        // A null result makes the !! throw, and the catch below reports it as
                        // ERROR.
                        cardView.qrImageView?.setImageBitmap(result!!)

                        cardView.progressView?.visibility = View.INVISIBLE
                        cardView.contentView?.visibility = View.VISIBLE

                        cardView.listeners.forEach { it.onQrEvent(QrEventListener.Event.LOADED, null) }
                    } catch (e: Exception) {
                        cardView.listeners.forEach { it.onQrEvent(QrEventListener.Event.ERROR, e) }
                    }
                }
            }
        }
    }
}
