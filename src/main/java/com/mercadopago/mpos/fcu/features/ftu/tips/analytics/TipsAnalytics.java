/*
 * Adds nothing to MposTracker; all of its behaviour is inherited.
 */
package com.mercadopago.mpos.fcu.features.ftu.tips.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class TipsAnalytics extends MposTracker {
}
