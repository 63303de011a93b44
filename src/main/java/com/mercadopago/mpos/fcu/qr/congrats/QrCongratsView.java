/*
 * Adds no members beyond those inherited from ErrorDisplayView.
 */
package com.mercadopago.mpos.fcu.qr.congrats;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface QrCongratsView extends ErrorDisplayView  {
}
