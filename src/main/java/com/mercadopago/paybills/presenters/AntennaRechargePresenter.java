/*
 * Barcode capture presenter that, right after a view and session are attached, also starts
 * fetching the multiscan scanner configuration.
 */
package com.mercadopago.paybills.presenters;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.paybills.views.BarcodeCaptureView;

@KeepName
public class AntennaRechargePresenter extends BarcodeCapturePresenter {

    @Override
    public void attachView(BarcodeCaptureView view, String sessionId) {
        super.attachView(view, sessionId);

        loadScannerConfig();
    }
}
