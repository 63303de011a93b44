/*
 * Subclass of MposTracker that adds no behavior and has an empty companion object.
 */
package com.mercadopago.mpos.fcu.features.pos.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class PosAnalytics : MposTracker() {

    companion object
}
