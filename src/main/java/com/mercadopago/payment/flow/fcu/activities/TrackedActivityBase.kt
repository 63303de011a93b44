/*
 * Final MposTracker subclass whose only addition is an empty companion object.
 */
package com.mercadopago.payment.flow.fcu.activities

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class TrackedActivityBase : MposTracker() {

    companion object
}
