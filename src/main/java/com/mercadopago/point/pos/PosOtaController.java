/*
 * Contract for running a firmware update on a BluetoothReader: it picks package versions, attaches
 * a presenter, reports state, duration and progress, and cancels or disposes the run.
 */
package com.mercadopago.point.pos;

import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdatePresenter;

public interface PosOtaController {
    Version2 getNextPackage();

    Version2 getCurrentPackage();

    void setPackage(Version2 version);

    void setPresenter(MposOTAUpdatePresenter presenter);

    int getState();

    BluetoothReader getDevice();

    void dispose();

    void cancel();

    int getDuration();

    int getProgress();

    boolean isRunning();
}
