/*
 * Subclasses MposTracker unchanged, adding only an empty companion object.
 */
package com.mercadopago.android.isp.nopos.qr.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class QrAnalytics : MposTracker() {
    companion object
}
