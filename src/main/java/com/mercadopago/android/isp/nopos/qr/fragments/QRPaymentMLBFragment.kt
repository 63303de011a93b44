/*
 * Variant of the QR payment screen that gives PIX codes their own card title and uses the base
 * showMessage for every other kind.
 */
package com.mercadopago.android.isp.nopos.qr.fragments

import com.mercadopago.payment.flow.fcu.FcuStringIds

open class QRPaymentMLBFragment : QRPaymentFragment() {

    final override fun showMessage(data: String, kind: String) {
        // The match is exact and case-sensitive, so a kind of "pix" takes the base path.
        if(kind == "PIX") {
            qrCardView?.title = resources.getString(FcuStringIds.core_sell_qr_ask_to_scan_mlb_pix)
            qrCardView?.setKind(kind)
            qrCardView?.setData(data)
        } else {
            super.showMessage(data, kind)
        }
    }
}
