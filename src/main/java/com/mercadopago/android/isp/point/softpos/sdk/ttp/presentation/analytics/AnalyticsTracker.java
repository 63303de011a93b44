/*
 * Final tracker subclass that inherits all of its behavior from MposTracker and adds none.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class AnalyticsTracker extends MposTracker {
}
