/*
 * Tracker for the fee screen that inherits all of MposTracker's behaviour unchanged.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class FeeFromAnalytics extends MposTracker {
}
