/*
 * View contract for a congrats screen: opening an intent, showing a receipt's detail, showing an
 * error and closing, on top of ErrorDisplayView.
 */
package com.mercadopago.android.isp.point.commons.presentation.congrats;

import android.content.Intent;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface CongratsView2 extends ErrorDisplayView {

    void openIntent(Intent intent);

    void goToDetailActivity(String receiptId);

    void showError();

    void finishCongrats();
}
