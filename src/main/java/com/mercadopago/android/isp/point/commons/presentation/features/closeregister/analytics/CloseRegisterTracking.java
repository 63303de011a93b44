/*
 * Final MposTracker subclass with no members beyond those it inherits.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class CloseRegisterTracking extends MposTracker {
}
