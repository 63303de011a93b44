/*
 * Empty view interface that inherits only the ErrorDisplayView contract.
 */
package com.mercadopago.mpos.fcu.features.ftu.tips.view;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface TipsView extends ErrorDisplayView {
}
