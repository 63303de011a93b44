/*
 * Final subclass of MposTracker that adds no members of its own.
 */
package com.mercadopago.payment.flow.fcu.engine.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class AnalyticsTracker extends MposTracker {
}
