/*
 * A tracker type for store selection that adds nothing to MposTracker.
 */
package com.mercadopago.mpos.fcu.features.pos.presenter.store_selection;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class StoreSelectionTracking extends MposTracker {
}
