/*
 * Makes the QR widget view a ValueChangeListener without declaring any members of its own.
 */
package com.mercadopago.android.isp.nopos.qr.views;

import com.mercadopago.payment.flow.fcu.widget.ValueChangeListener;

public interface QRWidgetView extends ValueChangeListener {}
