package com.mercadopago.mpos.fcu.pair.device;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

/**
 * Declares nothing of its own. All members come from ErrorDisplayView.
 */
public interface ConnectingDeviceView extends ErrorDisplayView  {
}
