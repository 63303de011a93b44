/*
 * Inherits all tracking behaviour from MposTracker and adds no members of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.analytics;

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker;

public final class OmnichannelAnalytics extends MposTracker {
}
