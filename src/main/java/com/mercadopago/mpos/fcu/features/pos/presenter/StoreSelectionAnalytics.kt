/*
 * An empty MposTracker subclass with an empty companion object, nothing added.
 */
package com.mercadopago.mpos.fcu.features.pos.presenter

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class StoreSelectionAnalytics : MposTracker() {

  companion object
}
