/*
 * Declares a tracker type that adds nothing to MposTracker except an empty companion object.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class PosAnalytics : MposTracker() {
    companion object
}
