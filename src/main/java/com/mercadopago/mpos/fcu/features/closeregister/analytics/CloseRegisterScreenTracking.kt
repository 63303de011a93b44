/*
 * Declares an MposTracker subclass whose only member is an empty companion object.
 */
package com.mercadopago.mpos.fcu.features.closeregister.analytics

class CloseRegisterScreenTracking : com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker() {
    companion object
}
