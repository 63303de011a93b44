/*
 * Empty MposTracker subclass with an empty companion object.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class PosPresenterTracking : MposTracker() {
    companion object
}
