/*
 * Empty view interface that inherits only the FlowView contract.
 */
package com.mercadopago.mpos.fcu.features.error.view;

import com.mercadopago.payment.flow.fcu.core.view.FlowView;

public interface ErrorView2 extends FlowView {
}
