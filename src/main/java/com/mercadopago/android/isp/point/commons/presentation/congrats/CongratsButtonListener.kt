/*
 * Routes taps on congrats card buttons to the activity: id 0 opens the SMS screen, id 1 asks the
 * presenter to share the receipt, and any other id is ignored.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats

import android.widget.Button
import com.mercadopago.android.point_ui.components.congratsview.cards.CongratsCard

class CongratsButtonListener(private val activity: CongratsActivity) : CongratsCard {

    override fun onCongratsButtonClick(button: Button, id: Int) {
        // Button 1 shares the payment receipt as a PDF
        when (id) {
            0 -> activity.openSendSms()
            1 -> activity.presenter.printPdf()
        }
    }
}
