/*
 * Variant of the QR payment screen whose card uses a scan-with-other-apps title and hides the
 * card's logo, while filling kind and data as the base class does.
 */
package com.mercadopago.android.isp.nopos.qr.fragments

import android.view.View
import com.mercadopago.payment.flow.fcu.FcuStringIds

open class QRPaymentMLAFragment : QRPaymentFragment() {

    final override fun showMessage(data: String, kind: String) {
        qrCardView?.title = resources.getString(FcuStringIds.payment_flow_fcu_ftu_qr_scan_with_others)
        qrCardView?.setKind(kind)
        qrCardView?.setData(data)
        qrCardView?.mpLogo?.visibility = View.GONE
    }
}
