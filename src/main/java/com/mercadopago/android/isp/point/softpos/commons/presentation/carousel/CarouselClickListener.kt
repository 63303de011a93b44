/*
 * Handles taps on the carousel's two buttons, choosing behaviour by the action number fixed when
 * the listener is built. Both main paths record an analytics event carrying the payment method and
 * the selected SDK flow, then pass a deeplink event to the presenter with a URL taken from the
 * carousel data. The primary path first checks whether the presenter reports the required app as
 * installed; if not, it opens a store page instead and sends no event.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.carousel

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mercadopago.android.isp.point.softpos.commons.SoftPosDataFlow
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

// Action 0 handles the primary button, any other action the FAQ button.
class CarouselClickListener(
    private val activity: CarouselActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.run {
                // When this is false, tracking and the deeplink are skipped and an ACTION_VIEW
                // intent opens the store listing.
                if (presenter.isMercadoLibreInstalled()) {
                    val sdk = presenter.selectedFlowUseCase.getSelectedFlow()
                    presenter.analytics.run {
                        setPath("ttp/no_nfc/devices/carousel/more")
                        // A fresh EventData is built on each tap, and trackEvent is called only
                        // after both the path and the data have been set.
                        val eventData = EventData(hashMapOf<String, Any?>("payment_method" to "ttp"))
                        eventData.set("sdk", sdk)
                        setEventData(eventData)
                        trackEvent()
                    }
                    presenter.onClickButton(
                        CarouselEnums.EventType.DEEPLINK,
                        (presenter.softPosSdkFlow as SoftPosDataFlow).carouselData.url
                    )
                } else
                    startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.quanerex")
                    })
            }
            else -> activity.run {
                val sdk = presenter.selectedFlowUseCase.getSelectedFlow()
                presenter.analytics.run {
                    setPath("ttp/no_nfc/devices/carousel/faq")
                    val eventData = EventData(hashMapOf<String, Any?>("payment_method" to "ttp"))
                    eventData.set("sdk", sdk)
                    setEventData(eventData)
                    trackEvent()
                }
                presenter.onClickButton(
                    CarouselEnums.EventType.DEEPLINK,
                    (presenter.softPosSdkFlow as SoftPosDataFlow).carouselData.faq
                )
            }
        }
    }
}
