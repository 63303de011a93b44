/*
 * An empty final subclass of MposTracker that adds no members of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.toggleCashManagement;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class ToggleCashManagementTracking extends MposTracker {
}
