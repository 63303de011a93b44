/*
 * An empty final subclass of MposTracker that adds no members of its own.
 */
package com.mercadopago.android.isp.point.commons.utils.tee;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class TeeTracking extends MposTracker {
}
