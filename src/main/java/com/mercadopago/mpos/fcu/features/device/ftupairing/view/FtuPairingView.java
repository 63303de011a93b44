/*
 * Extends ErrorDisplayView and declares no methods of its own.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.view;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface FtuPairingView extends ErrorDisplayView {

}
