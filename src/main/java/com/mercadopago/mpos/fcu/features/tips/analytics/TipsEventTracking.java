/*
 * A tracker type for tips events that adds nothing to MposTracker.
 */
package com.mercadopago.mpos.fcu.features.tips.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class TipsEventTracking extends MposTracker {
}
