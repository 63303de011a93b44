/*
 * View contract for the congrats splash that adds nothing to ErrorDisplayView.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.views;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface SplashCongratsView extends ErrorDisplayView {

}
