/*
 * Combines the error-display and flow-action contracts into one view type and adds no members of
 * its own.
 */
package com.mercadopago.mpos.fcu.features.buyerreservation.view;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction;
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface BuyerReservationView extends ErrorDisplayView, FlowAction {
}
