/*
 * Class with no members that only carries the PointFlowMarker type.
 */
package com.mercadopago.android.isp.point.commons.initializer;

import com.mercadopago.payment.flow.fcu.core.PointFlowMarker;

public class CommonsInitializer implements PointFlowMarker {
}
