/*
 * A tracker for store and point-of-sale selection; it adds nothing to the tracker it extends.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class StorePosSelectionTracker extends MposTracker {
}
