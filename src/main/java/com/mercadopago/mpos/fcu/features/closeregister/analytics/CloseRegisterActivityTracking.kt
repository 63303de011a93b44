/*
 * Declares a tracker class that extends MposTracker and has only an empty companion object.
 */
package com.mercadopago.mpos.fcu.features.closeregister.analytics

class CloseRegisterActivityTracking : com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker() {
    companion object
}
