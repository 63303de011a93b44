/*
 * Declares a final MposTracker subclass that adds no members of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class CloseRegisterEventTracking extends MposTracker {
}
