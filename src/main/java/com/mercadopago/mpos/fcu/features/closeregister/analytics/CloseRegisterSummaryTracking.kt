/*
 * Declares an MposTracker subclass that holds only an empty companion object.
 */
package com.mercadopago.mpos.fcu.features.closeregister.analytics

class CloseRegisterSummaryTracking : com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker() {
    companion object
}
