/*
 * Declares a tracker class extending MposTracker with nothing but an empty companion object.
 */
package com.mercadopago.mpos.fcu.features.closeregister.analytics

class CloseRegisterCashTracking : com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker() {
    companion object
}
