/*
 * Replaces the QR card's scan prompt with a different title string and hides the card's logo,
 * keeping all other behaviour from QRPaymentFragment.
 */
package com.mercadopago.payment.flow.fcu.qr.payment.fragments

import android.view.View
import com.mercadopago.payment.flow.fcu.R

open class QRPaymentMLAFragment : QRPaymentFragment() {
    final override fun showQrCode(data: String, kind: String) {
        qrCardView.setTitle(resources.getString(R.string.payment_flow_fcu_ftu_qr_scan_with_others))
        qrCardView.setKind(kind)
        qrCardView.setData(data)
        qrCardView.mpLogo?.visibility = View.GONE
    }
}
