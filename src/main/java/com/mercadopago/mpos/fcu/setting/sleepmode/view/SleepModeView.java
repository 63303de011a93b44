/*
 * Screen callbacks the sleep mode presenter and reader listener use to report Bluetooth state,
 * progress, device choice and send outcome.
 */
package com.mercadopago.mpos.fcu.setting.sleepmode.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface SleepModeView extends PointMvpView {

    void showViewBTisNotEnabled();
    void showDevicePicker();
    void showSnackBar();
    void hideSnackBar();
    void changeState();
    void showProgress(boolean show);
    void showDialogNotSentRetry();
    void showDialogNotSent();

}
