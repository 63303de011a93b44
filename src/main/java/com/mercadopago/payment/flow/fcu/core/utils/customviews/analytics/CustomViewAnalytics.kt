/*
 * Declares an empty MposTracker subclass with an empty companion object.
 */
package com.mercadopago.payment.flow.fcu.core.utils.customviews.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class CustomViewAnalytics : MposTracker() {

    companion object
}
