/*
 * Tracker subclass of MposTracker that adds no members of its own.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class FtuTracking extends MposTracker {
}
