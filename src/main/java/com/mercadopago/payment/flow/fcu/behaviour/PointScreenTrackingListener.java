/*
 * Supplies the flow category, screen name and view params used to build Melidata track paths and
 * data.
 */
package com.mercadopago.payment.flow.fcu.behaviour;

import java.util.Map;

public interface PointScreenTrackingListener {
    String getFlowCategory();

    String getScreenName();

    Map getTrackingViewParams();
}
