/*
 * Declares a tracker class that extends MposTracker and has an empty companion object.
 */
package com.mercadopago.mpos.fcu.features.closeregister.analytics

class CloseRegisterStoreTracking : com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker() {
    companion object
}
