/*
 * View contract that declares nothing beyond ErrorDisplayView.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.view;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface FeeFromView extends ErrorDisplayView {

}
